/*
 * Shows a whole subject block, not one of its items, as its cover over its name. A tap hands the
 * dispatch service a fixed subject type number with the block's id, redirect URL, name and intro.
 * Views come from ButterKnife, and the service from ARouter injection.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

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
 * A subject as its cover over its name; a tap opens the subject.
 */
public class SubjectItemHolderTwo extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.name)
    TextView name;

    /**
     * Null until the ARouter injector for this class has run inject on this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectItemHolderTwo(View itemView) {
        super(itemView);
    }

    /**
     * The data is a BlockBean, so this holder is fed by a list of blocks, not by a block's item
     * list.
     */
    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // The cover URL is loaded fresh on every bind, so a recycled view always shows the current
        // subject.
        EasyGlide.loadImage(mContext, bean.getCover(), cover);
        name.setText(bean.getName());
        // a subject block, whatever prefix its page gave its type (juxing20)
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetailByBlock2(dispatchNewsDetailService, 20,
                bean.getId(), bean.getRedirect_url(), bean.getName(), bean.getIntro()));
    }
}
