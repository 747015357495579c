/*
 * Binds one sub-category item of a news block into a list row: the item's logo is loaded into the
 * image view with EasyGlide, its name goes into the text view, and the whole row gets a click
 * listener. The click routes on the item's type: types 49 and 44 open the town index detail screen
 * through ARouter, and any other type opens a news list through NewsUtil. Both routes pass the id
 * and name as strings.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixSubListHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubCategoryBean> {

    @BindView(R2.id.imageviewId) ImageView imageView;
    @BindView(R2.id.textviewId) TextView textView;

    public MatrixSubListHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubCategoryBean data, int position) {
        EasyGlide.loadImage(mContext, data.getLogo(), imageView);
        textView.setText(data.getName());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefixing the type with "BLOCK" before comparing means a null type becomes
                // "BLOCKnull" and falls through to the else branch instead of throwing.
                if(("BLOCK" + data.getType()).equals("BLOCK49")
                ||("BLOCK" + data.getType()).equals("BLOCK44")){
                    ARouter.getInstance().build("/news/news_town_index_detail_activity")
                            .withString("id", data.getId() + "")
                            .withString("name", data.getName())
                            .navigation();
                } else {
                    // Appending "" turns the id into a string, so a null id is passed on as
                    // "null".
                    NewsUtil.IntentNewsListActivity( data.getId() + "", data.getName());
                }
            }
        });
    }
}
