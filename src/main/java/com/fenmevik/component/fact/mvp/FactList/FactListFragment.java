/*
 * Shows a paged, pull-to-refresh list of Tip items and opens the report screens.
 * setupFragmentComponent fills the injected fields and the type argument; lazyLoadData then asks
 * for page 1 through requestData, which calls the presenter's tipList. The presenter answers
 * asynchronously through loadTipListData or loadTipListError, which update the loading view and
 * refresh states. PAGE and isLoadMore are shared by the refresh, load-more and retry listeners and
 * by loadTipListData, which judges the last page from the result size. mData is filled here and is
 * also read on item clicks to find the tapped Tip's id.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * MainActivity builds this same path to get an instance of this fragment.
 */
@Route(path = "/report/report_list_fragment", name = "爆料列表")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter>
        implements FactListContract.View {
    @BindView(R2.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @BindView(R2.id.rootId)
    ViewGroup root;
    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * loadTipListData fills this list and then notifies mAdapter, and item clicks index it by
     * adapter position, so it is expected to hold the rows the adapter shows.
     */
    @Inject
    List<Tip> mData;
    @Autowired(name = "type")
    String type;
    /**
     * One-based page number sent to the presenter; refresh and retry reset it to 1, load-more
     * increments it, and page 1 is the only one that clears old rows or may show the full loading
     * or empty view.
     */
    private int PAGE = 1;
    /**
     * Set to false once a page returns fewer than 10 items, which matches the page size of 10 the
     * presenter requests.
     */
    private boolean isLoadMore = true;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the @Inject fields first, and the ARouter call after it sets type from the
        // arguments, which lazyLoadData reads.
        DaggerFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        //依赖注入，拿到参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);

        // With a non-empty type the root view is shown with a fixed height of 50dp and a 25dp top
        // margin, both turned into pixels by ViewUtil.dip2px.
        if (!TextUtils.isEmpty(type)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(getActivity(), 50));
            layoutParams.topMargin = (int) ViewUtil.dip2px(getActivity(), 25);
            root.setLayoutParams(layoutParams);
            root.setVisibility(View.VISIBLE);
        }

        // The first load passes false so the full loading view covers the list while page 1 is
        // fetched.
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts over from page 1 and allows paging again.
                PAGE = 1;
                isLoadMore = true;
                requestData(false);
            }
        });

        /*填充线性列表数据*/
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            // Passing true keeps the loading view hidden, because the pull-down header already
            // shows progress.
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When the last page has been reached, no request is sent; the footer is marked as
            // having no more data instead.
            PAGE++;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail route with the tapped Tip's id under the key
                // "FactDetailActivityId".
                ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", mData.get(position).getId()).navigation();
            }
        });
    }

    /**
     * Only a non-pull-down request for page 1 shows the full loading view; the result arrives
     * later through the presenter callbacks.
     */
    public void requestData(boolean showPullDown) {
        if (PAGE == 1) {
            if (!showPullDown)
                loadingLayout.showLoading();
        }
        mPresenter.tipList(PAGE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both refresh and load-more are finished whichever one started the request, and the
        // content view is shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadTipListData(List<Tip> value) {
        hideLoading();
        // Page 1 replaces the list, so old rows are cleared; a null or empty first page shows the
        // empty view and returns before the adapter is notified.
        if (PAGE == 1) {
            mData.clear();
            if (value == null || value.size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
        }

        // A short page ends paging: with 7 items they are appended and isLoadMore becomes false,
        // so the next pull only shows the toast; with 0 items on a later page the footer is marked
        // as having no more data right away.
        if (value.size() < 10) {
            isLoadMore = false;
            if (value.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(value);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // Reached only after the presenter's retries run out; the error view's retry click reloads
        // page 1.
        loadingLayout.showError();
    }

    /**
     * Two of the ids open the submit screen and the third opens the user's own report list.
     */
    @OnClick({R2.id.rb_send_fact, R2.id.fragment_interactive_baoliaoId,R2.id.rb_my_fact})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_send_fact || id == R.id.fragment_interactive_baoliaoId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        } else if (id == R.id.rb_my_fact) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        }
    }


}
