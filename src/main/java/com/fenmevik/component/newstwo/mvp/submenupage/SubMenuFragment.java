/*
 * Shows one tab for each sub-menu of a menu, and each tab holds that sub-menu's news list.
 * setupFragmentComponent gets the Retrofit service and fills id through ARouter. lazyLoadData then
 * asks the server for the navigation of id. On the main thread it hands the first menu's sub list
 * to showMenus, which builds the pager adapter and links the tab strip to it.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A menu's sub-menus (the navigation menu of its id), one tab each showing its news list.
 */
@Route(path = "/news/news_sub_menu_fragment")
public class SubMenuFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @Autowired(name = "id")
    String id;

    private NewsListService service;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(NewsListService.class);
        // id stays null until this injection runs, and lazyLoadData sends id to the server.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoadData() {
        // The request runs on an IO thread and its answer is observed on the main thread, because
        // showMenus changes views.
        service.getNewsNavigation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> entity) {
                        // Menus are shown only for a successful answer with at least one menu, and
                        // only while the fragment still has a view. An answer that arrives after
                        // the view is gone is dropped, since showMenus would touch the bound pager
                        // and tab strip. Only the first menu's sub list is used.
                        if (entity.isSuccess() && !entity.getData().isEmpty() && getView() != null) {
                            showMenus(entity.getData().get(0).getSub());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    private void showMenus(List<MenuEntity.SubBean> menus) {
        // The pages are child fragments of this fragment, created on demand from the list. For
        // example, 3 sub-menus give 3 pages and 3 tabs titled with their names, while an empty
        // list gives no pages.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewsUtil.GetNewsListFragment(menus.get(position).getId(), menus.get(position).getName());
            }

            @Override
            public int getCount() {
                return menus.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return menus.get(position).getName();
            }
        });
        // The tab strip takes its tabs and titles from the pager's adapter, so the adapter has to
        // be set first.
        tabLayout.setViewPager(viewPager);
    }
}
