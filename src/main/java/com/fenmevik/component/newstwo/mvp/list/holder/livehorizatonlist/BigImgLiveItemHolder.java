/*
 * Binds one live-stream item to a cover, a title, a status text and a status icon. setData loads
 * the thumbnail with 4 dp rounded corners, which dp2px converts to pixels. It then maps the item's
 * live status code to both a label and an icon drawable.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class BigImgLiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.cover)
    ImageView imageView;
    @BindView(R2.id.live_status)
    AppCompatImageView live_status;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.live_status_txt)
    AppCompatTextView status;
    public BigImgLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The radius is converted to pixels on every bind, so it follows the density of the image
        // view's context.
        EasyGlide.loadRoundCornerImage(mContext, data.getThumb(),dp2px(imageView.getContext(),4), 0, imageView);
        title.setText(data.getTitle());

        // Codes 1 to 4 each set a label and an icon. Codes 3 and 4 share the gray icon and differ
        // only in the label. Any other code leaves both views as they were, which for a recycled
        // holder means the previous item's values.
        if (data.getLiveStatus() == 1) {
            status.setText("即将开始");
            live_status.setBackgroundDrawable(live_status.getContext().getResources().getDrawable(R.mipmap.news_list_live_icon_live_blue));
        } else if (data.getLiveStatus() == 2) {
            status.setText("直播中");
            live_status.setBackgroundDrawable( live_status.getContext().getResources().getDrawable(R.mipmap.news_list_live_icon_live_ing));
        } else if (data.getLiveStatus() == 3) {
            status.setText("已结束");
            live_status.setBackgroundDrawable( live_status.getContext().getResources().getDrawable(R.mipmap.news_list_live_icon_live_gray));
        } else if (data.getLiveStatus() == 4) {
            status.setText("回放");
            live_status.setBackgroundDrawable(live_status.getContext().getResources().getDrawable(R.mipmap.news_list_live_icon_live_gray));
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display metrics and truncates the
     * float result toward zero. For example, 4 dp at density 2.0 gives 8, and at density 1.5 gives
     * 6.
     */
    public int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
