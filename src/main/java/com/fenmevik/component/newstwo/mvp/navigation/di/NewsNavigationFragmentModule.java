/*
 * Binds the navigation model and creates the page's empty channel and fragment lists, plus an
 * adapter built on the SubBean list.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.model.NewsNavigationModel;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The page's channel lists and adapter, one of each shared by the page and its presenter.
 */
@Module
public abstract class NewsNavigationFragmentModule {
    @Binds
    abstract NewsNavigationContract.Model bindModel(NewsNavigationModel model);

    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideSelectData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideUnSelectData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * Receives the scoped SubBean list, the same instance injected elsewhere in this component,
     * together with the view's fragment manager.
     */
    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> data) {
        return new NewsNavigationAdapter(view.getViewFragmentManager(), data);
    }
}
