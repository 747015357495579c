/*
 * Builds a vertical column of category rows from a list of category beans, highlights the selected
 * row and reports clicks. loadView inflates one 60dp-high row per item, highlights the first row,
 * and attaches a click handler to each row. The handler restyles every child through
 * selectItemView and then calls the registered listener with the clicked row's child index. The
 * listener is read at click time, so it may be set after loadView.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

import java.util.List;

public class CategoryInfoView extends LinearLayout {


    public CategoryInfoView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CategoryInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Rows are stacked top to bottom; every constructor routes here, so instances inflated
        // from XML and instances created in code lay out the same way.
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * data must be non-null. Rows are appended after any children already present and none are
     * removed, so a click index matches a position in data only when the view was empty before
     * this call.
     */
    public void loadView(List<GovAffairListBean.CategoryInfoBean> data){
        for (int i = 0;i<data.size();i++){
            GovAffairListBean.CategoryInfoBean item =  data.get(i);
            // Inflated with a null parent, so the layout's own root params are dropped; the
            // explicit params set next supply the full width and the 60dp height.
            RelativeLayout rowLayout = (RelativeLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.newstwo_item_categoryinfo_layout,null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) ViewUtil.dip2px(getContext(),60f));
            rowLayout.setLayoutParams(layoutParams);

            View selectTagId = rowLayout.findViewById(R.id.selectTagId);
            AppCompatTextView nameId = rowLayout.findViewById(R.id.nameId);
            nameId.setText(item.getName());
            nameId.setTextSize(14f);
            // Only row 0 is styled here; the other rows keep the inflated layout's look until the
            // first click restyles all rows.
            if (i == 0){
                selectItemView(rowLayout,selectTagId,nameId,true);
            }
            addView(rowLayout);

            rowLayout.setOnClickListener(view -> {
                // Example: with three rows, tapping the second gives index 1. Row 1 turns white
                // with its tag visible and primary-colored text, while rows 0 and 2 get the F7F7F7
                // background, a hidden tag and 4A4A4A text.
                int index = indexOfChild(view);
                for (int i1 = 0;i1<getChildCount();i1++){
                    TextView nameId1 = getChildAt(i1).findViewById(R.id.nameId);
                    View selectTagId1 = getChildAt(i1).findViewById(R.id.selectTagId);
                    selectItemView((ViewGroup) getChildAt(i1),selectTagId1,nameId1,i1 == index);
                }

                if (mListenner != null){
                    mListenner.onClick(view,index);
                }
            });


        }
    }

    /**
     * Selected rows get a white background, a visible tag marker and a primary-colored name.
     * Unselected rows get the gray background, a GONE tag that takes no space, and dark gray text.
     */
    public void selectItemView(ViewGroup selectView, View selectTagId, TextView nameId, boolean isSelect){
        if (isSelect){
            selectView.setBackgroundColor(getContext().getResources().getColor(R.color.public_white));
            selectTagId.setVisibility(View.VISIBLE);
            nameId.setTextColor(getContext().getResources().getColor(R.color.common_colorPrimary));
        }else {
            selectView.setBackgroundColor(getContext().getResources().getColor(R.color.newstwo_colorF7F7F7));
            selectTagId.setVisibility(View.GONE);
            nameId.setTextColor(getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }

    /**
     * Null until setOnCategoryClickListenner is called; clicks before that only change the
     * highlight.
     */
    private onCategoryClickListenner mListenner;

    public interface onCategoryClickListenner{
        void onClick(View view,int index);
    }

    public void setOnCategoryClickListenner(onCategoryClickListenner listenner){
        this.mListenner = listenner;
    }

}
