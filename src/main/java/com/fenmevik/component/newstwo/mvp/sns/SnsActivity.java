/*
 * Titles the toolbar with the circle string and makes the back button finish the activity. It then
 * puts the fragment routed at the topic container path into the container, after passing it
 * through ArouterUtil.getFragmentInstance.
 */
package com.fenmevik.component.newstwo.mvp.sns;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 圈子: hosts the circle module's topic page (a blank page while that module is absent).
 */
@Route(path = "/news/sns_home_activity")
public class SnsActivity extends BaseActivity {

    /**
     * Empty, because nothing here is injected by Dagger or ARouter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * This layout must contain public_toolbar_title, public_toolbar_back and fragment_lay, which
     * initData looks up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(R.string.newstwo_sns_title);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        // The navigation result goes through getFragmentInstance before the transaction rather
        // than straight to replace.
        Fragment fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment").navigation());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_lay, fragment).commit();
    }
}
