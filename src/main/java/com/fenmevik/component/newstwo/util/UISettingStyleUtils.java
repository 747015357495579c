/*
 * Applies the word colours from the saved UI settings to particular views, chosen by a caller name
 * string. The check method gates the setter: styling happens only when a wordcolor entry with a
 * non-empty bgcolor exists, and otherwise the views keep their current colours.
 */
package com.fenmevik.component.newstwo.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.flyco.tablayout.SlidingTabLayout;

public class UISettingStyleUtils {

    public static final int TOP_STYLE_MODE_ONE  = 1;
    public static final int TOP_STYLE_MODE_TWO  = 2;
    public static final int TOP_STYLE_MODE_THREE  = 3;


    /**
     * Returns false when wordcolor is missing or its bgcolor fails StringUtils.isNotEmpty; only
     * bgcolor is checked, not color.
     */
    public static boolean isCanMiddleStyle() {
        UIBean uiData = UISettingUtils.getData();
        if (uiData.getWordcolor() == null || !StringUtils.isNotEmpty(uiData.getWordcolor().getBgcolor())) {
            return false;
        }

        return true;
    }

    public static void setMiddleStyle(View view, ViewGroup viewGroup, String callerName) {
        UIBean uiData = UISettingUtils.getData();

        if(!isCanMiddleStyle()) return;

        // Each caller name decides which colour goes where. A name not listed reaches default and
        // throws IllegalStateException, so a new caller needs its own case. Color.parseColor
        // throws IllegalArgumentException on text it cannot parse, such as an empty color value.
        switch (callerName) {
            // This caller alone uses bgcolor as the text colour; the others use color.
            case "ServiceItemHolder":
                if(view != null && view instanceof TextView) {
                    ( (TextView)view ).setTextColor(Color.parseColor(uiData.getWordcolor().getBgcolor()));
                }
                break;
            case "BaseHolderWithCommonHead":
                if(view != null && view instanceof TextView) {
                    ( (TextView)view ).setTextColor(Color.parseColor(uiData.getWordcolor().getColor()));
                }
                break;
            case "NewsNavigationFragment":
                if(view != null && view instanceof TextView) {
                    ( (TextView)view ).setTextColor(Color.parseColor(uiData.getWordcolor().getColor()));
                }
                ( (SlidingTabLayout)viewGroup).setTextSelectColor(Color.parseColor(uiData.getWordcolor().getColor()));
                ( (SlidingTabLayout)viewGroup).setIndicatorColor(Color.parseColor(uiData.getWordcolor().getColor()));
                break;
                default:
                    throw new IllegalStateException("Unexpected value: " + callerName);
                }

    }
}
