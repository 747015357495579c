package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * A news row: its title, and a tag that the row kinds fill as they show it.
 */
public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.title)
    protected TextView title;
    @BindView(R2.id.tag)
    protected TextView tag;

    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        title.setText(data.getTitle());
    }
}
