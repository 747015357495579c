package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * A town as its logo and name; a tap opens the town's page, "more" its news list.
 */
public class TownSubscribeListHolder extends BaseHolderWithCommonHead {
    public TownSubscribeListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        itemView.setOnClickListener(v -> ARouter.getInstance().build("/news/news_town_index_detail_activity")
                .withString("id", bean.getId())
                .withString("name", bean.getName())
                .navigation());
    }
}
