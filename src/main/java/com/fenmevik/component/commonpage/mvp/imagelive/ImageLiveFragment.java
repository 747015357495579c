/*
 * Lists the posts of one image-text live room and reloads the whole list on pull-down. initData
 * wires the RecyclerView with ImageTextHolder rows and the refresh listener, and lazyLoadData
 * shows the loading view before the first request. Each result replaces mData entirely, with no
 * paging.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.imagelive.entity.ImageTextBean;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.cangnan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文直播: the posts of live room id, newest first; pull down for the latest.
 */
@Route(path = "/common_page/common_page_image_live_fragment")
public class ImageLiveFragment extends BaseLazyLoadFragment<IPresenter> {
    private String id;
    private final List<ImageTextBean> mData = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private LoadingLayout loadingView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Read as a String, matching ImageLiveRoomActivity's withString; getArguments must hold
        // it.
        id = getArguments().getString("id");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView = getView().findViewById(R.id.loadinglayoutId);
        refreshLayout = getView().findViewById(R.id.refreshLayoutId);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseRecyclerAdapter<ImageTextBean>(mData, R.layout.commonpage_item_image_text) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                // Every row uses ImageTextHolder, which clears and rebuilds its picture views on
                // each bind, so recycled rows do not keep old pictures.
                return new ImageTextHolder(itemView);
            }
        };
        recyclerView.setAdapter(mAdapter);
        // getImageLive takes no page argument, so there is no load-more listener and pull-down is
        // the only reload.
        refreshLayout.setOnRefreshListener(layout -> request());
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        request();
    }

    private void request() {
        LoadingRequest.load(loadingView, refreshLayout, () -> ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(PageDataService.class).getImageLive(id), posts -> {
            // Cleared inside the result callback, immediately before the new posts are added, so
            // the list is never left half empty.
            mData.clear();
            mData.addAll(posts);
            mAdapter.notifyDataSetChanged();
            // An empty result shows the loading layout's empty state.
            if (mData.isEmpty()) {
                loadingView.showEmpty();
            }
        });
    }
}
