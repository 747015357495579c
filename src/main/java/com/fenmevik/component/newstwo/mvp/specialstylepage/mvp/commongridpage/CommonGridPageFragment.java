/*
 * Shows a two-column grid of news items for one section, picked by the id and type arguments, and
 * loads it lazily through SpecialPagePresenter. ARouter copies the arguments into fields in
 * onViewCreated, and Dagger supplies the presenter and adapter in setupFragmentComponent. initData
 * then wires the grid, pull-to-refresh, load-more and retry, and all of them call back into the
 * presenter. The presenter answers through the NewsListContract.View callbacks below, which switch
 * the loading layout between loading, content, error and empty and stop the refresh indicators.
 * lazyLoadData and the listeners read id and type when they run, so they need the router injection
 * to have happened first.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * CommonGridPapeActivity reaches this fragment by this path and passes id, type and name as
 * arguments.
 */
@Route(path = "/news/news_grid_page_fragment")
public class CommonGridPageFragment extends BaseLazyLoadFragment<SpecialPagePresenter>
        implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * Filled from the fragment arguments when ARouter injection runs in onViewCreated.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "name")
    String name;


    @Override
    public void lazyLoadData() {
        // The loading state covers the grid until hideLoading, showError or showEmpty replaces it.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_department;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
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
        // Copies the routed arguments into id, type and name. The listeners set in initData read
        // these fields each time they fire, so they see the injected values.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The spacing decoration treats even adapter positions as the left column, which holds
        // only while the span count is 2 and each item takes one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        setRecycleviewSpace();
        // Refresh reloads the first page with the same id and type. Load-more passes no arguments,
        // so which page comes next is up to the presenter.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry goes back to the loading state before asking again, matching lazyLoadData.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    // Two-column spacing: wider outer margin, narrower gap between the columns
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Views that are being removed report a negative position; returning early leaves
                // the offsets at zero.
                int itemAdapterPosition = parent.getChildAdapterPosition(view);
                if (itemAdapterPosition < 0) return;
                // Position 0 gets 10dp on the left and 5dp on the right, and position 1 gets 5dp
                // and 10dp. Adjacent cells therefore meet with 5dp on each side, while the outer
                // edges get 10dp; the int cast truncates the converted pixel value.
                if (itemAdapterPosition % 2 == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 10.0F);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 5.0F);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 5.0F);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 10.0F);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicators, whichever of them started the
        // request.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data state, for example after a refresh, so load-more
        // works again. false shows the end footer and stops further load-more.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Marks that there is no more data so load-more stops, then shows the error view, whose
        // retry click reloads through the listener set in initData.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        // Same as showError, but the empty view is shown instead.
        hideLoading(false);
        loadingView.showEmpty();
    }
}
