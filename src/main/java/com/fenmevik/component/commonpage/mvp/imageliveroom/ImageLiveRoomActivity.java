/*
 * Shows one image-text live room. After ARouter fills id and title from the intent, initData puts
 * title in the toolbar and makes back finish the activity. It then places the fragment built
 * through ARouter with id into the fragment_lay container.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

/**
 * 图文直播: the image-and-text live room id under its title (ImageLiveFragment).
 */
@Route(path = "/common_page/common_page_image_live_room_detail_activity")
public class ImageLiveRoomActivity extends BaseActivity {
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String title;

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
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(title);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        // id is passed with withString because ImageLiveFragment reads it with getString; a
        // mismatched type would give null there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_lay, (Fragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").withString("id", id).navigation())
                .commit();
    }
}
