/*
 * Draws one video cell in the row built by HotVideoHolder: setData loads the item's image into the
 * image view and puts its title into the text view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(2131493199)
    ImageView gifImageView;
    @BindView(2131493562)
    TextView textView;

    public HotVideoItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each bind overwrites both views, so a recycled cell keeps nothing from its previous item.
     */
    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getImageURL(), gifImageView);
        textView.setText(data.getTitle());
    }
}
