/*
 * Binds one live item in the horizontal row: its thumbnail, its title, and a status label chosen
 * from the live status code.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class HorizatonLiveListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_live_list_imageId2)
    AppCompatImageView imageView;

    @BindView(R2.id.item_live_list_titleId)
    TextView title;

    @BindView(R2.id.item_live_list_statusId)
    TextView status;

    public HorizatonLiveListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Unlike BigImgLiveItemHolder, this holder applies no rounded corners and shows no status
        // icon.
        EasyGlide.loadImage(mContext, data.getThumb(), imageView);
        title.setText(data.getTitle());

        // Codes 1 to 4 each map to a fixed label (starting soon, live, ended, replay). Any other
        // code leaves the label unchanged, so a recycled cell keeps its previous item's text.
        if (data.getLiveStatus() == 1) {
            status.setText("即将开始");
        } else if (data.getLiveStatus() == 2) {
            status.setText("直播中");
        } else if (data.getLiveStatus() == 3) {
            status.setText("已结束");
        } else if (data.getLiveStatus() == 4) {
            status.setText("回放");
        }
    }
}
