/*
 * Shows a news-list block as a header and a horizontally scrolling row of video items. The
 * constructor sets the row's layout and spacing once. setData fills the inherited header, then
 * gives the row a fresh adapter over the block's items, each drawn by HotVideoItemHolder. A tap
 * sends the item position and the whole block to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoHolder extends BaseHolderWithCommonHead {

    @BindView(2131493133)
    RecyclerView recyclerView;

    /**
     * ARouter resolves this field from the route path in the annotation. It is passed as it stands
     * to each tap dispatch.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HotVideoHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This is added here and not in setData because addItemDecoration appends, so every rebind
        // would stack one more spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);

        // The icon is hidden when the block has no logo, but the image load below still runs with
        // that empty value.
        icon.setVisibility(TextUtils.isEmpty(bean.getLogo()) ? View.GONE : View.VISIBLE);
        EasyGlide.loadImage(mContext, bean.getLogo(), icon);

        name.setText(TextUtils.isEmpty(bean.getName()) ? "精选视频" : bean.getName());

        // A new adapter is built on each bind and replaces the previous one, so the click listener
        // always captures the current bean.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_hot_video_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int itemViewType) {
                return new HotVideoItemHolder(v);
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean);
        });
        recyclerView.setAdapter(baseRecyclerAdapter);


    }
}
