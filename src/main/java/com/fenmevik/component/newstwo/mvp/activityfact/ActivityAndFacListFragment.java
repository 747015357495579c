package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The 活动 and 爆料 tabs, as the main screen's 互动 tab.
 */
@Route(path = "/news/news_activity_and_factlist_fragment")
public class ActivityAndFacListFragment extends ActivityAndFactFragment {
}
