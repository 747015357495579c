package com.fenmevik.component.commonsdk.utils.save;

import android.content.Context;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * The saved UI settings (JSON under "ui_setting"); empty settings when none are saved.
 */
public class UISettingUtils {
    private static final String NAME = "ui_setting";

    public static UIBean getData() {
        String json = AppUtil.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(NAME, null);
        UIBean bean = json == null ? null : new Gson().fromJson(json, UIBean.class);
        return bean == null ? new UIBean() : bean;
    }

    /**
     * The saved look of bottom tab i, or null.
     */
    public static UIBean.BottomiconsBean getBottom(int i) {
        List<UIBean.BottomiconsBean> bottomicons = getData().getBottomicons();
        return bottomicons != null && i < bottomicons.size() ? bottomicons.get(i) : null;
    }
}
