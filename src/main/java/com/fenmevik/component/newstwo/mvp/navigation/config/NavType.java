/*
 * Groups the numeric codes for navigation item types as string constants, so that other classes
 * can compare them against text type values without parsing them.
 */
package com.fenmevik.component.newstwo.mvp.navigation.config;

public interface NavType {

    String VISUAL_TYPE = "74";

    String ACTIVITY = "87";

    //其他
    String TOWN_INDEX_TYPE = "77";
    String SUBJECT_TYPE = "26";
    String JUXING_SUBJECT_TYPE = "138";

    //媒体号
    String MATRIX_TYPE = "41";
    String MATRIX_MAP_TYPE = "101";

    //视频类
    String VIDEO_LIST_TYPE  = "38";
    String TV = "29";
    String BROADCAST = "30";
    String SUB_MENU_TYPE = "127";
    String PORTRAIT_SHORT_VIDEO = "128";

    //直播间
    String LIVE_TYPE = "47";
    //外链
    String LINK = "23";

    String LinkAskPolicyTabByVerify = "34";

}
