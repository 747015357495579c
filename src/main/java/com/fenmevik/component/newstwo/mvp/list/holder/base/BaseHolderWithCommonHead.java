/*
 * Fills the head row shared by block rows: setData loads the block's logo into the icon through
 * EasyGlide, sets and styles the name, and wires "more" to open the news list for the block's id
 * and name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

import me.bzcoder.easyglide.EasyGlide;

/**
 * A block under its head: the block's logo and name, and "more", which opens the block's own list.
 */
public class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.icon)
    protected ImageView icon;
    @BindView(R2.id.name)
    protected TextView name;
    @BindView(R2.id.more)
    protected View more;

    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        EasyGlide.loadImage(mContext, bean.getLogo(), icon);
        name.setText(bean.getName());
        // Passes a fixed string key, not the runtime class name, so a subclass that keeps this
        // setData styles its head with the same key.
        UISettingStyleUtils.setMiddleStyle(name, null, "BaseHolderWithCommonHead");
        // The listener is set again on each bind, so a recycled holder opens the block it now
        // shows, not the one it showed before.
        more.setOnClickListener(v -> NewsUtil.IntentNewsListActivity(bean.getId(), bean.getName()));
    }
}
