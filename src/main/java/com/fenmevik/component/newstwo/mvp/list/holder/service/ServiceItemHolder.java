/*
 * Binds one service grid cell: loads the entry's logo into the icon, shows its name, and applies
 * the shared middle text style to the label.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean>{

    @BindView(R2.id.service_icon)
    ImageView serviceIcon;
    @BindView(R2.id.service_text)
    TextView serviceText;

    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean data, int position) {
        //图
        EasyGlide.loadImage(mContext, data.getLogo(), serviceIcon);

        //标题
        serviceText.setText(data.getName());
        // The style is reapplied on every bind, after the text is set, so a recycled cell gets it
        // again; the second argument is null and the tag names this holder.
        UISettingStyleUtils.setMiddleStyle(serviceText, null, "ServiceItemHolder");
    }
}
