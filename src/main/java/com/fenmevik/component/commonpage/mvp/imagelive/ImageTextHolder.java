/*
 * Binds an ImageTextBean to a commonpage_item_image_text view, both as a list row and for a single
 * report. On each bind it rebuilds the picture column, adding one full-width ImageView per URL and
 * loading each through EasyGlide.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.imagelive.entity.ImageTextBean;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.veldazo.cangnan.R;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Text with its pictures under it (commonpage_item_image_text); the title shows only when there
 * is one.
 */
public class ImageTextHolder extends BaseViewHolder<ImageTextBean> {

    public ImageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ImageTextBean data, int position) {
        TextView title = itemView.findViewById(R.id.tv_image_text_title);
        title.setText(data.getTitle());
        // Only a null title hides the view; an empty string stays visible.
        title.setVisibility(data.getTitle() == null ? View.GONE : View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.tv_image_text_time)).setText(data.getCreateTime());
        ((TextView) itemView.findViewById(R.id.tv_image_text_content)).setText(data.getContent());
        LinearLayout images = itemView.findViewById(R.id.ll_image_text_images);
        // Views are reused, so pictures from the previous bind are removed before new ones are
        // added.
        images.removeAllViews();
        if (data.getImages() != null) {
            for (String url : data.getImages()) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each picture is 180 dp tall; for example, on a density 3.0 screen this is 180 *
                // 3 = 540 px.
                images.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * mContext.getResources().getDisplayMetrics().density));
                EasyGlide.loadImage(mContext, url, image);
            }
        }
    }
}
