/*
 * After super.setData fills the common head, puts the block's items in a vertical list. Each item
 * is drawn by HotVideoItemHolder with the hot-video sub layout. A tap hands the dispatch service,
 * the tapped index and the whole block to NewsUtil.DispatchNewsDetail. The service field is filled
 * by ARouter's inject through VideoVodHolder$$ARouter$$Autowired.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.videovod;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * A block's videos (or other items) one under another, under the block's head.
 */
public class VideoVodHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until ARouter's inject runs on this holder. The click listener reads it when a cell is
     * tapped, not when data is bound.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public VideoVodHolder(View itemView) {
        super(itemView);
        // A LinearLayoutManager without an orientation lays items out vertically. This is the only
        // difference from NewVisualHolder, which uses the same item holder in a two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        // A new adapter is made on each bind, so a recycled holder drops the previous block's
        // items.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_hot_video_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new HotVideoItemHolder(v);
            }
        };
        // The listener passes the tapped position and the whole block, not the item itself. For
        // example, a tap on the first row sends index 0 with bean.
        adapter.setOnItemClickListener(index -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, bean));
        recyclerView.setAdapter(adapter);
    }
}
