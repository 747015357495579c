/*
 * Stand-in for the app's fork of FlycoTabLayout (com.flyco.tablayout), which no registry serves:
 * the sliding tab strip. So far only what a saved UI setting gives it: the colours of the selected
 * tab's text and of the indicator.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {
    private int mTextSelectColor;
    private int mIndicatorColor;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }
}
