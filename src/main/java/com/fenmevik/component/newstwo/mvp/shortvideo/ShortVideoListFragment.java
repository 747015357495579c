/*
 * initData wires the grid's adapter, tap handler and pull refresh. The first lazy load shows the
 * loading state and calls request(), which fetches channel id's news list, flattens every block's
 * items into mData and notifies the adapter. Pull refresh calls request() again without the
 * loading state.
 */
package com.fenmevik.component.newstwo.mvp.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean.ItemsBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 短视频: the videos of channel id's blocks, two a row; a tap plays them from the one tapped.
 */
@Route(path = "/news/short_video_list_fragment")
public class ShortVideoListFragment extends BaseLazyLoadFragment<IPresenter> {
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * The one list the adapter shows and the detail page receives on a tap; request() refills it
     * in place.
     */
    private final ArrayList<ItemsBean> mData = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private LoadingLayout loadingView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter fills id, type and the dispatch service here, with no Dagger injection; the tap
        // handler and request() rely on them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses getView(), which is null until the fragment's view is created.
        loadingView = getView().findViewById(R.id.loadinglayoutId);
        refreshLayout = getView().findViewById(R.id.refreshLayoutId);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerViewId);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        BaseRecyclerAdapter<ItemsBean> adapter = new BaseRecyclerAdapter<ItemsBean>(mData, R.layout.newstwo_holder_short_video_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new ShortVideoItemHolder(itemView);
            }
        };
        // id must be decimal text, because Integer.parseInt runs on every tap and throws
        // NumberFormatException for null or non-numeric ids; for example, "12" passes 12.
        adapter.setOnItemClickListener(position -> dispatchNewsDetailService.startShortVideoDetailActivity(mData, position, Integer.parseInt(id), type, "ShortVideoListFragment"));
        recyclerView.setAdapter(mAdapter = adapter);
        refreshLayout.setOnRefreshListener(layout -> request());
    }

    @Override
    public void lazyLoadData() {
        // Only this first load shows the full loading state; pull refresh calls request()
        // directly.
        loadingView.showLoading();
        request();
    }

    private void request() {
        LoadingRequest.load(loadingView, refreshLayout, () -> ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(NewsListService.class).getNewsList(id, 0), list -> {
            // Cleared first so that a refresh replaces the grid rather than appending to it.
            mData.clear();
            for (NewsListEntity.BlockBean block : list.getBlock()) {
                // Blocks with null items are skipped, so blocks holding 3, null and 2 items give 5
                // cells in three grid rows.
                if (block.getItems() != null) {
                    mData.addAll(block.getItems());
                }
            }
            mAdapter.notifyDataSetChanged();
            // Also reached when every block has null or empty items.
            if (mData.isEmpty()) {
                loadingView.showEmpty();
            }
        });
    }
}
