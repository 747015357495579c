package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The news list of subject id under its title.
 */
@Route(path = "/news/subject_news_list_activity")
public class SubjectNewsListActivity extends NewsListActivity {
}
