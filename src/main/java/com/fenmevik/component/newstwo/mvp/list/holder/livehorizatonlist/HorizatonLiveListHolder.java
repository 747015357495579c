/*
 * Shows a block as a live header and a horizontally scrolling row of live items. The constructor
 * sets the horizontal layout once. setData hides the header's more view, sets a fixed title, and
 * gives the row a new adapter over the block's items, each drawn by HorizatonLiveListItemHolder. A
 * tap passes that single item to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class HorizatonLiveListHolder extends BaseHolderWithCommonHead {

    @BindView(2131493178)
    RecyclerView recyclerView;

    /**
     * ARouter resolves this field from the route path, and it is handed to each tap dispatch.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HorizatonLiveListHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        more.setVisibility(View.GONE);
        name.setText("直播");
        int layoutId = R.layout.newstwo_holder_horizaton_live_list_item;
        // The layout id is passed to the adapter and compared in createHolder. Both branches build
        // the same holder type.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), layoutId) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int itemViewType) {
                if (layoutId == viewType) {
                    return new HorizatonLiveListItemHolder(v);
                } else {
                    return new HorizatonLiveListItemHolder(v);
                }
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        // The tap position indexes back into the block's item list, so that list must be the same
        // one the adapter was built from.
        baseRecyclerAdapter.setOnItemClickListener(position1 ->
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean.getItems().get(position1)));
    }
}
