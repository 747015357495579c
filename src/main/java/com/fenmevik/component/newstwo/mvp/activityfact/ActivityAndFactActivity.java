/*
 * Shows one fragment, found by route path through ARouter, in the layout's container. initData
 * takes the route from fragmentPath, so a subclass changes the fragment shown by overriding that
 * method. This class uses the activity-and-fact fragment route.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Host screen of its twin fragment route.
 */
@Route(path = "/news/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_activity_and_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // navigation returns the instance registered at the path. The cast throws if it is not a
        // support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build(fragmentPath()).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_and_fact_container, fragment).commit();
    }

    /**
     * Overridden by ActivityAndFacListActivity; the path must name a support Fragment route.
     */
    protected String fragmentPath() {
        return "/news/news_activity_and_fact_fragment";
    }
}
