package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ActivityAndFactActivityTest extends AppTestBase {

    @Test
    public void bothPagesShowTheActivityAndReportTabs() {
        // The news group's routes of the pages' fragments until the news root (issue 4) registers
        // that group; the pages are built directly for the same reason.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/news/news_activity_and_fact_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFactFragment.class, "/news/news_activity_and_fact_fragment", "news", null, -1, 0));
            atlas.put("/news/news_activity_and_factlist_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFacListFragment.class, "/news/news_activity_and_factlist_fragment", "news", null, -1, 0));
        });
        for (Class<? extends ActivityAndFactActivity> page : new Class[]{ActivityAndFactActivity.class, ActivityAndFacListActivity.class}) {
            ActivityAndFactActivity activity = Robolectric.buildActivity(page).setup().get();
            TabLayout tabs = activity.findViewById(R.id.activity_and_fact_tabs);
            ViewPager pager = activity.findViewById(R.id.activity_and_fact_pager);
            assertEquals(2, tabs.getTabCount());
            assertEquals("活动", tabs.getTabAt(0).getText().toString());
            assertEquals("爆料", tabs.getTabAt(1).getText().toString());
            // no activity module: the placeholder page
            assertEquals(Fragment.class, ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getClass());

            tabs.getTabAt(1).select();
            waitFor(() -> {
                RecyclerView list = activity.findViewById(com.fenmevik.component.fact.R.id.fact_fragment_fact_list_recyclerView);
                return pager.getCurrentItem() == 1 && list != null && list.getAdapter().getItemCount() == 10;
            });
        }
    }
}
