/*
 * Supplies the news list's model, data list and adapter. The model interface is bound to
 * NewsListModel, and one list per fragment scope is created and passed to the adapter, so the
 * presenter and the adapter receive the same list instance.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListModel;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsListModule {
    @Binds
    abstract NewsListContract.Model bindNewsListModel(NewsListModel model);

    @FragmentScope
    @Provides
    static List<NewsListEntity.BlockBean> provideData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsListAdapter provideAdapter(List<NewsListEntity.BlockBean> data) {
        return new NewsListAdapter(data);
    }
}
