/*
 * Shows the micro-matrix news list in a lazily loaded fragment. Dagger supplies the presenter,
 * adapter and layout manager, ARouter fills id and type from the arguments, and the first lazy
 * load asks the presenter for the list. Pull-to-refresh and the retry button repeat that
 * first-page request, while pull-up asks for the next page. The view callbacks below switch the
 * loading layout and the refresh header and footer.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

@Route(path = "/news/news_micromatrix_fragment")
public class NewMicroMatrixFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {


    @Inject
    SpecialNewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_micromatrix;
    }


    @Override
    public void lazyLoadData() {
        // Uses the id and type filled in onViewCreated, so that injection has to have happened
        // before the lazy load fires.
        mPresenter.requestDailyList(id,type);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the page component with this fragment as the view and injects the presenter,
        // adapter and layout manager into it.
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills id, name and type from the arguments that the hosting activity set with
        // withString.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id,type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id,type));
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh header and the load-more footer, so neither spinner keeps running
        // once data arrives.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data state so pull-up works again after a refresh; false
        // locks the footer in its no-more-data state.
        if (hasMore) refreshLayout.resetNoMoreData();
        else          refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {
        // hideLoading first stops any refresh or load-more animation; showEmpty then replaces the
        // content state that hideLoading just set.
        hideLoading();
        loadingView.showEmpty();
    }

}
