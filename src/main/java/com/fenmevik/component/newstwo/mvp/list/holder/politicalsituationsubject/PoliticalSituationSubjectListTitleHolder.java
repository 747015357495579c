/*
 * Binds the header of a subject block: the block's own logo, cover image, name and intro. All of
 * these are filled in setData, and nothing is kept between binds.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.intro)
    TextView intro;

    public PoliticalSituationSubjectListTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        EasyGlide.loadImage(mContext,data.getLogo(),logo);
        // Only the cover gets the zhengqing_default placeholder; the logo load above has none.
        EasyGlide.loadImage(mContext,data.getCover(),img,R.drawable.zhengqing_default);
        // Null intro or name is replaced by an empty string, so a recycled header does not keep
        // stale text.
        intro.setText(data.getIntro() == null ? "" : data.getIntro());
        name.setText(data.getName() == null ? "" : data.getName());
    }
}
