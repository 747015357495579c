/*
 * Fills a block as a four-column grid of its items. The superclass fills the common head first.
 * Then a new adapter over the block's items draws each cell with ReadPaper2Holder and sends a cell
 * tap to open. Subclasses override open to send the tap to a different page.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * The block's entries (matrix accounts) four a row, each its icon over its name, under the block's
 * head; a tap opens the entry's news list.
 */
public class OldMicroMatrixRoundNavigationGridHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public OldMicroMatrixRoundNavigationGridHolder(View itemView) {
        super(itemView);
        // Four columns per row, so a block with 6 items shows one row of 4 and one row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        // A new adapter is built on every bind, so a recycled holder shows only the current
        // block's items; a block with no items shows an empty grid under its head.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_round_navigation_item) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                // Cells are drawn by the picture-and-title holder, so the item layout must contain
                // the cover and title views that holder's binding requires.
                return new ReadPaper2Holder(v);
            }
        };
        // The lambda captures this bind's block, so the tapped index is looked up in the list that
        // is actually on screen.
        adapter.setOnItemClickListener(index -> open(bean.getItems().get(index)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * By default this opens the news list for the item's id, titled with the item's title;
     * TownSubscribeRecommandListHolder overrides it to open a town page instead.
     */
    protected void open(NewsListEntity.BlockBean.ItemsBean item) {
        NewsUtil.IntentNewsListActivity(item.getId(), item.getTitle());
    }
}
