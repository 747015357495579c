/*
 * Binds one news item as a text-only row. After the base holder fills the shared views, it hides
 * the RelativeLayout bound to cl and shows the video icon only for video items. A click hands the
 * dispatch service and the item to NewsUtil.DispatchNewsDetail, and the tag becomes an orange
 * label showing the item's belong_category.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class DepartmentOnlyTextHolder extends BaseRecommendHolder {
    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.cl)
    RelativeLayout constraintLayout;
    @BindView(R2.id.iv_radio_news)
    ImageView icoVaideoStart;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public DepartmentOnlyTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);
        constraintLayout.setVisibility(View.GONE);
        // Only a has_video value of exactly 1 shows the icon; 0 or any other value hides it.
        icoVaideoStart.setVisibility(data.getHas_video() == 1 ? View.VISIBLE : View.GONE);
        // The lambda reads dispatchNewsDetailService when the row is tapped, not when it is bound,
        // so the field only has to be set by the first click.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data));

        tag.setVisibility(View.VISIBLE);
        tag.setText(data.getBelong_category());
        tag.setTextColor(Color.parseColor("#FF6002"));
        tag.setBackgroundResource(R.drawable.newstwo_belong_category_color);
    }

}
