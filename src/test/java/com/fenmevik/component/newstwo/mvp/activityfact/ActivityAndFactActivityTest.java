/*
 * Opens both routes that lead to the activity-and-report page and builds whichever subclass of
 * ActivityAndFactActivity the router starts. It then checks the two tabs: the first holds a plain
 * Fragment, and selecting the second loads a ten-item list from the fact module.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ActivityAndFactActivityTest extends AppTestBase {

    @Test
    public void bothPagesShowTheActivityAndReportTabs() throws Exception {
        for (String route : new String[]{"/news/news_activity_and_fact_activity", "/news/news_activity_and_factlist_activity"}) {
            ARouter.getInstance().build(route).navigation();
            Intent intent = nextStartedActivity();
            ActivityAndFactActivity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(ActivityAndFactActivity.class), intent).setup().get();
            TabLayout tabs = activity.findViewById(R.id.activity_and_fact_tabs);
            ViewPager pager = activity.findViewById(R.id.activity_and_fact_pager);
            assertEquals(2, tabs.getTabCount());
            assertEquals("活动", tabs.getTabAt(0).getText().toString());
            assertEquals("爆料", tabs.getTabAt(1).getText().toString());
            // no activity module: the placeholder page
            assertEquals(Fragment.class, ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getClass());

            tabs.getTabAt(1).select();
            waitFor(() -> {
                // The list id comes from the fact module's R and is found only after the second
                // tab's fragment is built. Until then it is null and the wait keeps polling.
                RecyclerView list = activity.findViewById(com.fenmevik.component.fact.R.id.fact_fragment_fact_list_recyclerView);
                return pager.getCurrentItem() == 1 && list != null && list.getAdapter().getItemCount() == 10;
            });
        }
    }
}
