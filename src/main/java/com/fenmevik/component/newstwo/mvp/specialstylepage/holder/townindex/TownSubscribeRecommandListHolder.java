/*
 * Keeps the four-column grid and head of its superclass, and changes only where a cell tap leads.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;

/**
 * The recommended towns four a row under the block's head; a tap opens the town's page.
 */
public class TownSubscribeRecommandListHolder extends OldMicroMatrixRoundNavigationGridHolder {
    public TownSubscribeRecommandListHolder(View itemView) {
        super(itemView);
    }

    /**
     * Opens the town index page route, passing the item's id and its title as the town's name,
     * instead of the news list the superclass would open.
     */
    @Override
    protected void open(NewsListEntity.BlockBean.ItemsBean item) {
        ARouter.getInstance().build("/news/news_town_index_detail_activity")
                .withString("id", item.getId())
                .withString("name", item.getTitle())
                .navigation();
    }
}
