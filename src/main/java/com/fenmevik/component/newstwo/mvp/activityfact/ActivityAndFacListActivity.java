/*
 * The same host screen as ActivityAndFactActivity under another route, showing the fragment of the
 * list route instead.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/news/news_activity_and_factlist_activity")
public class ActivityAndFacListActivity extends ActivityAndFactActivity {

    @Override
    protected String fragmentPath() {
        return "/news/news_activity_and_factlist_fragment";
    }
}
