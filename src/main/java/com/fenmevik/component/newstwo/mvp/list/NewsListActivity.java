/*
 * Shows one news channel. The route passes the channel id and title; the title goes in the
 * toolbar, and NewsUtil builds the list fragment from both values. initData must inject the route
 * extras before it reads them, because they are null until then.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The news list of channel id under its title.
 */
@Route(path = "/news/news_list_activity")
public class NewsListActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without this call, id and title stay null: the toolbar shows no text and the fragment is
        // built from null values.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_lay, NewsUtil.GetNewsListFragment(id, title))
                .commit();
    }
}
