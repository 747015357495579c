/*
 * Fills the common head through super.setData, then puts the block's subblocks in a two-column
 * grid. Each cell uses PoliticalSituationSubjectListItemHolder with the political-situation
 * subject item layout. A tap reads the subblock at the tapped index and passes its id and name to
 * NewsUtil.IntentNewsListActivity.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.departmentsubject;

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
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * A department's subjects two a row under the block's head; a tap opens the subject's news list.
 */
public class DepartmentSubjectListHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public DepartmentSubjectListHolder(View itemView) {
        super(itemView);
        // recyclerView must already be bound when this line runs. The grid is set once per holder,
        // and setData only swaps the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // A fresh adapter is built on each bind, so a recycled holder shows the new block's
        // subblocks and not the previous block's.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(data.getSubblock(), R.layout.newstwo_holder_political_situation_subject_list_item) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new PoliticalSituationSubjectListItemHolder(v);
            }
        };
        // The subblock is looked up again at tap time. For example, tapping the third cell gives
        // index 2 and opens data.getSubblock().get(2) by its id and name.
        adapter.setOnItemClickListener(index -> NewsUtil.IntentNewsListActivity(data.getSubblock().get(index).getId(), data.getSubblock().get(index).getName()));
        recyclerView.setAdapter(adapter);
    }
}
