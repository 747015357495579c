/*
 * Shows the second read-paper page as a two-column grid of news items in a lazily loaded fragment.
 * Dagger supplies the presenter and adapter, ARouter fills id and type from the arguments, and the
 * first load and retry show the loading view before asking the presenter. An item decoration pads
 * each column so the outer margins and the middle gap are all 10dp wide. Error and empty states
 * also mark the list as having no more data, which stops pull-up loading.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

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

@Route(path = "/news/news_readpaper2_fragment")
public class ReadPaper2Fragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {


    @Inject
    SpecialNewsAdapter mAdapter;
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
    @Autowired(name="type")
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_readpaper2;
    }


    @Override
    public void lazyLoadData() {
        // Unlike the refresh listener, the first load and retry show the full-page loading state
        // before requesting.
        loadingView.showLoading();
        mPresenter.requestDailyList(id,type);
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
        // Fills id, name and type from the arguments that the host activity passed with
        // withString.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //两列网格
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        //自定义space
        setRecycleviewSpace();
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id,type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id,type);
        });
    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view that is no longer in the adapter reports NO_POSITION (-1), so negative
                // positions get no offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }

                // Even positions are the left column and odd ones the right, assuming each item
                // spans one column. Position 4 gets left 10dp and right 5dp; position 5 gets left
                // 5dp and right 10dp. The two 5dp sides meet in a 10dp gap that matches the outer
                // edges.
                if (position % 2 == 0) {
                    // dip2px scales dp to pixels for this screen; the cast to int drops any
                    // fraction.
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 10);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 5);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 5);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 10);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data state so pull-up works again; false locks the footer
        // in that state.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Locks load-more before showing the error so pull-up cannot fire behind the error screen.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }


}
