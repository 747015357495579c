/*
 * Shows a tabbed matrix page. On lazy load it requests page 1 of the news list for the injected id
 * and turns each returned block into a tab whose page is a MatrixSubListFragment. The request runs
 * on the io scheduler and its result is handled on the main thread. Success hands the blocks to
 * MatrixViewPagerAdapter and rebuilds the tab strip, while a failure or an unusable response shows
 * the loading layout's error state. Pull-to-refresh and the error retry button both repeat the
 * same request.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 矩阵首页页面 fragment(一个接口)
 */
@Route(name = "矩阵首页页面 Activity(一个接口，tab栏目类型)", path = "/news/news_matrix_fragment")
public class MatrixFragment extends BaseLazyLoadFragment {

    @Autowired(name = "id", required = true)
    String id;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    /**
     * Set in setupFragmentComponent, which must run before requestDailyList.
     */
    private NewsListService service;

    /**
     * Starts empty and is handed to the adapter; later results replace the adapter's list instead
     * of filling this one.
     */
    private List<NewsListEntity.BlockBean> mData;
    private MatrixViewPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This fills id from the arguments before any request sends it.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Refresh and retry run the same request, but only retry switches the loading layout back
        // to its loading state first.
        refreshLayout.setOnRefreshListener(layout -> requestDailyList());
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading();
                requestDailyList();
            }
        });

        mData = new ArrayList<>();
        adapter = new MatrixViewPagerAdapter(getChildFragmentManager(), mData);
        viewPager.setAdapter(adapter);
        // The tab strip reads page titles from the adapter, so it is attached only after the
        // adapter is set.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void lazyLoadData() {
        //加载数据放在这里
        loadingView.showLoading();
        requestDailyList();
    }


    public void requestDailyList() {

        // The page argument is always 1, so a refresh reloads the first page instead of appending
        // to it.
        service.getNewsList(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> baseEntity) {
                        // Loading and the refresh header end before the response is checked, so an
                        // error response still stops the refresh spinner.
                        hideLoading();
                        if (!baseEntity.isSuccess() || baseEntity.getData() == null || baseEntity.getData().getBlock() == null) {
                            loadingView.showError();
                            return;
                        }
                        adapter.setData(baseEntity.getData().getBlock());
                        // setData refreshes only the pager, so the tab strip is told separately to
                        // rebuild its tabs from the new titles.
                        tabLayout.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.i("张三", "xxx=" + e.getMessage());
                        refreshLayout.finishRefresh();
                        loadingView.showError();
                    }

                });
    }

    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
    }
}
