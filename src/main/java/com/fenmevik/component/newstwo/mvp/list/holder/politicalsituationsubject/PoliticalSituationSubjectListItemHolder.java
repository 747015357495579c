/*
 * Binds one subject card in the horizontal row: cover image, logo, name and intro. The constructor
 * fixes the card's width once so that two cards fit across the screen. setData fills the views
 * from a sub-block each time the card is bound.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {

    @BindView(R2.id.root)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(2131493171)
    ImageView cover;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.intro)
    TextView intro;


    private int width;

    public PoliticalSituationSubjectListItemHolder(View itemView) {
        super(itemView);
        // two items per screen width, minus side paddings and the 6dp gap between them
        width = (int) ((ViewUtil.getScreenWidth(constraintLayout.getContext()) - constraintLayout.getContext().getResources().getDimension(R.dimen.item_horizaton_paddding) * 2 - ViewUtil.dip2px(constraintLayout.getContext(), 6)) / 2);
        // Worked example: a 1080px screen, 30px padding and an 18px gap give (1080 - 60 - 18) / 2
        // = 501px wide. The 6dp gap matches the left offset the row's decoration adds, and the
        // height still follows the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {

        // The cover falls back to the zhengqing_default drawable, while the logo load below has no
        // placeholder.
        EasyGlide.loadImage(mContext, data.getCover(), cover, R.drawable.zhengqing_default);
        EasyGlide.loadImage(mContext, data.getLogo(), logo);
        // A null name or intro becomes an empty string, so a recycled card never keeps the text of
        // the card it showed before.
        name.setText(data.getName() == null ? "" : data.getName());
        intro.setText(data.getIntro() == null ? "" : data.getIntro());
    }
}
