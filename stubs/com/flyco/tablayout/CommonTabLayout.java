/*
 * Stand-in for the app's fork of FlycoTabLayout (com.flyco.tablayout), which no registry serves: a
 * row of tabs, each an icon over a title. The current tab shows its selected icon and colour; a tab
 * with server-given icons (CustomTabEntity.getBottom()) has them loaded by the ImageLoaderListener.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Keeps only the row of tabs. The title colours are fixed here, and the AttributeSet goes only to
 * LinearLayout. FlycoTabLayout's CommonTabLayout instead reads its tl_ attributes (colours, text
 * size, indicator, underline) from XML and draws an indicator under the current tab.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#D43C33");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private ImageLoaderListener mImageLoaderListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        if (tabEntitys != mTabEntitys) {
            mTabEntitys.clear();
            mTabEntitys.addAll(tabEntitys);
        }
        removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            addTab(i, mTabEntitys.get(i));
        }
        updateTabSelection(mCurrentTab);
    }

    public CommonTabLayout setImageLoaderListener(ImageLoaderListener listener) {
        this.mImageLoaderListener = listener;
        return this;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    private void addTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        tab.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        tab.setOnClickListener(v -> {
            if (mCurrentTab != position) {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            CustomTabEntity entity = mTabEntitys.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            Bottomicons bottom = entity.getBottom();
            String url = bottom == null ? null : selected ? bottom.getBgicon() : bottom.getIcon();
            if (mImageLoaderListener != null && !TextUtils.isEmpty(url)) {
                if (selected) {
                    mImageLoaderListener.loadSelectImage(icon, url, i);
                } else {
                    mImageLoaderListener.loadUnSelectImage(icon, url, i);
                }
            } else {
                icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
            String name = bottom == null ? null : selected ? bottom.getBgname() : bottom.getName();
            title.setText(TextUtils.isEmpty(name) ? entity.getTabTitle() : name);
        }
    }
}
