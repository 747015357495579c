/*
 * Shows one short video item by loading its image URL into the cover with EasyGlide and setting
 * its title text.
 */
package com.fenmevik.component.newstwo.mvp.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * A short video of a list: its cover and title.
 */
public class ShortVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * Filled from the item view by ShortVideoItemHolder_ViewBinding; these R2 ids match the R ids
     * used there.
     */
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.title)
    TextView title;

    public ShortVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getImageURL(), cover);
        title.setText(data.getTitle());
    }
}
