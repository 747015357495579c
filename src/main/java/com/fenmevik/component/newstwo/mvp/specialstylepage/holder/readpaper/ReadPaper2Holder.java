/*
 * Shows one block item as a picture and a title, and turns a tap into a detail dispatch. The views
 * come from ButterKnife and the dispatch service from ARouter injection. setData wires both to the
 * item for the current position.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * An item (a paper's page...) as its picture and title; a tap opens its detail.
 */
public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.title)
    TextView title;

    /**
     * Set only by the ARouter injector for this class, and passed as it stands to NewsUtil on each
     * tap.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The image loads by URL into cover, and a recycled view gets the new URL on each bind.
        EasyGlide.loadImage(mContext, data.getImageURL(), cover);
        title.setText(data.getTitle());
        // The listener captures this bind's item, so a recycled row opens the item it now shows,
        // not the one from an earlier bind.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data));
    }
}
