/*
 * Reads name, id and type from the launching intent through ARouter, titles the toolbar with name,
 * and places the routed short video list fragment in the container with id and type as its
 * arguments.
 */
package com.fenmevik.component.newstwo.mvp.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The short videos of channel id (ShortVideoListFragment) under its name.
 */
@Route(path = "/news/short_video_list_activity")
public class ShortVideoListActivity extends BaseActivity {
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_list;
    }

    /**
     * Left empty because this page has no Dagger component; its fields are filled by ARouter in
     * initData instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the title and the fragment arguments, which read the injected fields.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(name);
        // The fragment's own injector reads these two strings back from its arguments bundle.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_lay, (Fragment) ARouter.getInstance().build("/news/short_video_list_fragment")
                        .withString("id", id).withString("type", type).navigation())
                .commit();
    }
}
