/*
 * Shows a block's subject cards as a horizontal scrolling row inside one list item. The
 * constructor sets a horizontal LinearLayoutManager and a spacing decoration once. setData builds
 * a fresh adapter over the block's sub-blocks on each bind, creating one
 * PoliticalSituationSubjectListItemHolder per card. Tapping a card opens the news list for that
 * sub-block through NewsUtil, using the card's id and name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class PoliticalSituationSubjectListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.recycleview)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public PoliticalSituationSubjectListHolder(View itemView) {
        super(itemView);

        // The layout manager and decoration are set once per holder here, so rebinding in setData
        // does not stack extra decorations on the same RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        setRecycleviewSpace();
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // A new adapter is made on every bind, so the click listener below always works on the
        // list from the data currently bound.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(data.getSubblock(), R.layout.newstwo_holder_political_situation_subject_list_item) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new PoliticalSituationSubjectListItemHolder(v);
            }
        };

        recyclerView.setAdapter(adapter);
        // index is the tapped card's position in data.getSubblock(), so the id and name passed on
        // both come from that same card.
        adapter.setOnItemClickListener(index -> {
            NewsUtil.IntentNewsListActivity(data.getSubblock().get(index).getId(),data.getSubblock().get(index).getName());
        });
    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The position is -1 (RecyclerView.NO_POSITION) while a view has no adapter
                // position, for example during removal; returning early leaves the offsets at
                // zero.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition < 0) return;

                // Only cards after the first get a 6dp left gap, so the row starts flush. For
                // example, three cards get gaps before the second and third only, 12dp in total.
                if (childAdapterPosition != 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);
                }

            }
        });
    }
}
