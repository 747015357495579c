/*
 * Shows a channel's block list in a RecyclerView that sits inside a refresh layout and a loading
 * layout, and maps each presenter call onto their states. The router fills id from the fragment
 * arguments, then Dagger supplies the presenter and adapter. initData wires pull-to-refresh,
 * pull-up and retry to the presenter, and lazyLoadData makes the first request. Each reload
 * restarts at page 1 with the same id.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * The blocks of channel id, page by page: pull down to reload, pull up for the next page.
 */
@Route(path = "/news/news_list_fragment")
public class NewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    NewsListAdapter mAdapter;

    @Autowired(name = "id")
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before any request, because requestNewsList reads id, which this call fills
        // from the "id" argument.
        ARouter.getInstance().inject(this);
        DaggerNewsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Refresh and retry both restart at page 1, which on success clears and refills the list.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.requestNewsList(id));
        // The presenter decides whether a next page exists; if none does, it only ends the pull-up
        // with the no-more-data state.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.requestLoadMoreList());
        loadingView.setOnRetryClickListener(view -> mPresenter.requestNewsList(id));
    }

    @Override
    public void lazyLoadData() {
        mPresenter.requestNewsList(id);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void showError() {
        // Both indicators are stopped so neither keeps spinning after a failed refresh or
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingView.showError();
    }

    @Override
    public void hideLoading() {
        // On each successful page the presenter calls this before hideLoading(boolean), so the
        // footer state is set after the indicators have stopped.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        if (hasMore) {
            // Re-enables pulling up after a page came back full; otherwise the footer keeps its
            // no-more-data state.
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        loadingView.showEmpty();
    }
}
