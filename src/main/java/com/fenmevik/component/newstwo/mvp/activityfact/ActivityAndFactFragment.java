/*
 * Builds a two-page pager with tabs. The page titles come from string resources, and each page's
 * fragment comes from an ARouter route path. The two arrays are read at the same position, so they
 * must keep the same length and order; getCount follows paths. setupWithViewPager takes the tab
 * labels from getPageTitle.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Two tabs: 活动 (the activity list) and 爆料 (the report list), each a route's fragment.
 */
@Route(path = "/news/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newstwo_fragment_activity_and_fact, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Position 0 is the activity list and position 1 the report list, so titles[i] labels the
        // page built from paths[i].
        String[] titles = {getString(R.string.newstwo_tab_activity), getString(R.string.newstwo_tab_fact)};
        String[] paths = {"/activity/activity_list_fragment", "/report/report_list_fragment"};
        ViewPager pager = getView().findViewById(R.id.activity_and_fact_pager);
        // The child fragment manager makes the pages belong to this fragment and go away with it.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only for a position whose fragment the child manager
                // doesn't already hold. Each call routes to a new fragment and passes it through
                // ArouterUtil.getFragmentInstance.
                return ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build(paths[position]).navigation());
            }

            @Override
            public int getCount() {
                return paths.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) getView().findViewById(R.id.activity_and_fact_tabs)).setupWithViewPager(pager);
    }
}
