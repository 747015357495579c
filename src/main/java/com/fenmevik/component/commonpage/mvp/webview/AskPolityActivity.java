/*
 * Hosts the ask-policy web fragment under a toolbar with the given title. initData injects the
 * extras first and makes the window fullscreen when asked. It then builds the fragment by its
 * route with the url and puts it in the layout's container.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

/**
 * 问政: hosts AskPolityFragment with the url under the title; statusInvisible hides the status
 * bar.
 */
@Route(path = "/common_page/common_page_ask_policy_activity")
public class AskPolityActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "statusInvisible")
    boolean statusInvisible;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // FLAG_FULLSCREEN hides the status bar for this window only.
        if (statusInvisible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(title);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        // Only url is passed, not an id. The fragment falls back to its "id" argument when url is
        // empty.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("url", url)
                .navigation();
        // replace leaves a single fragment in fragment_lay, whatever was there before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_lay, fragment).commit();
    }
}
