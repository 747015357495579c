/*
 * Defines route path strings, each formed by joining a group prefix such as "/app", "/news" or
 * "/mine" with a final page or service segment. Interface fields are implicitly public static
 * final, and every initializer is a string literal or a concatenation of earlier constants. That
 * makes each value a compile-time constant, usable wherever Java requires one, such as annotation
 * arguments or switch labels. Some paths put SERVICE between the group prefix and the last
 * segment, and a few spell out the whole path as a literal. There are no methods and no mutable
 * state; the only ordering rule is that each prefix must be declared above the constants that use
 * it.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * Declares only fields, so there is nothing to implement; callers read the values as
 * RouterHub.NAME.
 */
public interface RouterHub {
    /**
     * APP and SERVICE are bare prefixes; SERVICE is only ever placed between a group prefix and a
     * final segment, giving three-part paths such as "/mine/service/auto_login".
     */
    String APP = "/app";
    String SERVICE = "/service";

    /**
     * Concatenation yields "/app/main_activity"; the extra space after the equals sign has no
     * effect on the value.
     */
    String APP_MAIN_ACTIVITY =  APP + "/main_activity";
    String APP_SPLASH_ACTIVITY = APP + "/splash_activity";
    String DD_SHARE_ACTIVITY = APP + "/dd_share_activity";

    /**
     * With this prefix ACTIVITY_DETAIL resolves to "/activity/activity_detail", while the service
     * variant below inserts SERVICE and becomes "/activity/service/activity_detail", so the two
     * stay distinct strings.
     */
    String ACTIVITY = "/activity";
    String ACTIVITY_LIST_FRAGMENT = ACTIVITY + "/activity_list_fragment";
    String ACTIVITY_DETAIL = ACTIVITY + "/activity_detail";
    String ACTIVITY_SIGN_UP = ACTIVITY + "/activity_sign_up";
    /*ACTIVITY_SERVICE*/

    String ACTIVITY_SERVICE_DETAIL = ACTIVITY + SERVICE + "/activity_detail";

    /**
     * Every broadcast path starts with "/broadcast", e.g. BROADCAST_FRAGMENT_CHAT is
     * "/broadcast/broadcast_chat_fragment"; the word order in constant names and segments differs,
     * so match on values, not names.
     */
    String BROADCAST = "/broadcast";
    String BROADCAST_FRAGMENT = BROADCAST + "/broadcast_fragment";
    String BROADCAST_FRAGMENT_CHAT = BROADCAST + "/broadcast_chat_fragment";
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = BROADCAST + "/broadcast_zhibo_room_fragment";
    String BROADCAST_FRAGMENT_CONTENT = BROADCAST + "/broadcast_content_fragment";
    /**
     * TV paths share "/tv"; TV_CONTENT_LIVE_FRAGMENT yields "/tv/tv_live_content_fragment", where
     * the segment order differs from the constant name.
     */
    String TV = "/tv";
    String TV_FRAGMENT = TV + "/tv_fragment";
    String TV_CHAT_LIVE_FRAGMENT = TV + "/tv_chat_live_fragment";
    String TV_CONTENT_LIVE_FRAGMENT = TV + "/tv_live_content_fragment";
    String TV_VOD_FRAGMENT = TV + "/tv_vod_fragment";
    String TV_LIVE_ROOM_FRAGMENT = TV + "/tv_live_room_fragment";
    String TV_LIVE_ROOM_BROADCAST_FRAGMENT = TV + "/tv_live_room_broadcast_fragment";
    String TV_ACTIVITY = TV + "/tv_activity";
    String TV_DETAIL_VOD_FRAGMENT = TV + "/tv_detail_vod_fragment";
    String TV_BROADCAST_ACTIVITY = TV + "/tv_broadcast_activity";
    String TV_BROADCAST_FRAGMENT = TV + "/tv_broadcast_fragment";


    String REPORT = "/report";
    String REPORT_LIST_FRAGMENT = REPORT + "/report_list_fragment";
    String REPORT_SUBMIT_ACTIVITY = REPORT + "/report_submit_activity";
    String REPORT_SUBMIT_FRAGMENT = REPORT + "/report_submit_fragment";
    String REPORT_MY_LIST_ACTIVITY = REPORT + "/report_my_list_activity";

    /**
     * INTRO_FRAGMENT carries no MATRIX in its name but is built from this prefix, so its value is
     * "/matrix/intro_fragment" and it moves if MATRIX changes.
     */
    String MATRIX = "/matrix";
    String MATRIX_FRAGMENT = MATRIX + "/fragment_matrix";
    String MATRIX_DETAIL_ACTIVITY = MATRIX + "/detail_matrix";
    String INTRO_FRAGMENT = MATRIX + "/intro_fragment";

    /**
     * Every constant from here through the mine service block is built on MINE, so renaming this
     * prefix moves all of them; e.g. LOGOUT_ACTIVITY is "/mine/logout_activity".
     */
    String MINE = "/mine";
    String MINE_FRAGMENT = MINE + "/mine_fragment";
    String MINE_ACTIVITY = MINE + "/mine_activity";
    String MINE_MY_ACTIVITY_ACTIVITY = MINE + "/my_activity_activity";
    String MINE_MY_COMMENTS_ACTIVITY = MINE + "/my_comments_activity";

    String MINE_USER_AGREEMENT_ACTIVITY = MINE + "/user_agreement_activity";
    String MINE_PERSONAL_INFO_ACTIVITY = MINE + "/personal_info_activity";
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = MINE + "/update_code_by_code_activity";
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = MINE + "/register_and_update_pass_activity";
    String MINE_FEEDBACK_ACTIVITY = MINE + "/feedback_activity";
    String MINE_LOGIN_ACTIVITY = MINE + "/login_activity";

    String MINE_ABOUT_US_ACTIVITY = MINE + "/about_us_activity";
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = MINE + "/about_us_activity_kaihua";
    String SYSTEM_SETTING_ACTIVITY = MINE + "/system_setting_activity";
    String LOGOUT_ACTIVITY = MINE + "/logout_activity";

    String MINE_MY_FAV_ACTIVITY = MINE + "/my_favorite_activity";
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = MINE + "/update_code_by_tel_activity";
    String MINE_INVITE_CODE_ACTIVITY = MINE + "/invite_code_activity";

    String BIND_OAUTH_ACTIVITY = MINE + "/bind_oauth_activity";
    String PERMISSION_SETTING_ACTIVITY = MINE + "/permission_setting_activity";

    /*Mine Service*/
    String MINE_SERVICE_AUTO_LOGIN = MINE + SERVICE + "/auto_login";
    /**
     * Resolves to "/mine/service/gover_affair_login", the same three-part shape as the auto-login
     * constant above it.
     */
    String MINE_SERVUCE_GOVER_AFFAIR_LOGIN  = MINE + SERVICE + "/gover_affair_login";

    /*NEWS*/
    String NEWS = "/news";
    /**
     * News paths share "/news"; NEWS_LIST_FRAGMENT and the padded variant stay distinct only
     * because of the "_with_padding" suffix on the segment.
     */
    String NEWS_LIST_ACTIVITY = NEWS + "/news_list_activity";
    String NEWS_LIST_FRAGMENT = NEWS + "/news_list_fragment";
    String NEWS_SUB_MENU_FRAGMENT = NEWS + "/news_sub_menu_fragment";
    String NEWS_TITLE_LIST_FRAGMENT = NEWS + "/news_title_list_fragment";
    String NEWS_LIST_FRAGMENT_WITH_PADDING = NEWS +  "/news_list_fragment_with_padding";

    /**
     * The value is "/news/news_department_activity"; the segment contains "news" even though the
     * constant name begins with NEW.
     */
    String NEW_DEPARTMENT_ACTIVITY = NEWS + "/news_department_activity";
    String NEW_DEPARTMENT_FRAGMENT = NEWS + "/news_department_fragment";

    String NEWS_READPAPER2_ACTIVITY = NEWS + "/news_readpaper2_activity";
    String NEWS_READPAPER2_FRAGMENT = NEWS + "/news_readpaper2_fragment";
    String NEWS_NAVIGATION_FRAGMENT = NEWS + "/news_navigation_fragment";
    String NEWS_SUBJECT_LIST_FRAGMENT = NEWS + "/news_subject_list_fragment";
    String SUBJECT_NEWS_LIST_ACTIVITY = NEWS + "/subject_news_list_activity";
    String SHORT_VIDEO_LIST_ACTIVITY = NEWS + "/short_video_list_activity";
    String SHORT_VIDEO_LIST_FRAGMENT = NEWS + "/short_video_list_fragment";
    String VIDEO_NAVIGATION_FRAGMENT = NEWS + "/video_navigation_fragment";

    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY = NEWS + "/news_activity_and_factlist_activity";
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT = NEWS + "/news_activity_and_factlist_fragment";

    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = NEWS + "/news_activity_and_fact_activity";
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = NEWS + "/news_activity_and_fact_fragment";
    String NEWS_SERVICE_FRAGMENT = NEWS + "/news_service_fragment";
    String NEWS_CONVENIENCE_SERVICE_FRAGMENT = NEWS + "/news_convenience_service_fragment";
    String NEWS_CONVENIENCE_SERVICE_LIST_FRAGMENT = NEWS + "/news_convenience_service_list_fragment";


    String NEWS_MATRIX_ACTIVITY = NEWS + "/news_matrix_activity";
    String NEWS_MATRIX_FRAGMENT = NEWS + "/news_matrix_fragment";
    String NEWS_MATRIX_SUB_LIST_FRAGMENT = NEWS + "/news_matrix_sub_list_fragment";
    String NEWS_MICROMATRIX_ACTIVITY = NEWS + "/news_micromatrix_activity";
    String NEWS_MICROMATRIX_MAP_TWO_ACTIVITY = NEWS + "/news_micromatrix_map_two_activity";
    String NEWS_MICROMATRIX_MAP_TWO_FRAGMENT = NEWS + "/news_micromatrix_map_two_fragment";

    String NEWS_MICROMATRIX_MAP_FRAGMENT = NEWS + "/news_micromatrix_map_fragment";
    String NEWS_MICROMATRIX_FRAGMENT = NEWS + "/news_micromatrix_fragment";

    String NEWS_GRID_PAGE_ACTIVITY = NEWS + "/news_grid_page_activity";
    String NEWS_GRID_PAGE_FRAGMENT = NEWS + "/news_grid_page_fragment";

    String NEWS_TOWN_INDEX_ACTIVITY = NEWS + "/news_town_index_activity";
    /**
     * The value ends in "/news_town_index_fragment"; the spelling of the constant name is not part
     * of the string.
     */
    String NEWS_TOWN_INDEX_FRAFNEBR = NEWS + "/news_town_index_fragment";
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT = NEWS + "/news_town_index_detail_fragment";
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY = NEWS + "/news_town_index_detail_activity";

    /**
     * Inserts SERVICE, giving "/news/service/news_setting".
     */
    String NEWS_SERVICE_SETTING = NEWS + SERVICE + "/news_setting";

    /*
    * SEARCH
    * */
    String SEARCH = "/search";
    /**
     * All three search paths share "/search"; the third one resolves to
     * "/search/search_two_activity_test".
     */
    String SEARCH_MAIN_ACTIVITY = SEARCH + "/search_activity";
    String SEARCH_MAIN_TWO_ACTIVITY = SEARCH + "/search_two_activity";
    String SEARCH_MAIN_TWO_ACTIVITY_Test = SEARCH + "/search_two_activity_test";


    /**
     * Shared prefix for the common-page paths; most of them repeat "common_page_" in the segment,
     * giving values such as "/common_page/common_page_webview_fragment".
     */
    String COMMON_PAGE = "/common_page";
    String COMMON_PAGE_STEPLINKWEB_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_fragment";
    String COMMON_PAGE_STEPLINKWEB_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_dialogfragment";
    String COMMON_PAGE_WEBVIEW_FRAGMENT = COMMON_PAGE + "/common_page_webview_fragment";
    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_news_detail_activity";
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_channel_dialog_fragment";

    /**
     * Unlike its neighbours, the segment has no "common_page_" prefix, so the value is
     * "/common_page/tel_dialog_fragment".
     */
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT = COMMON_PAGE + "/tel_dialog_fragment";

    String COMMON_PAGE_WEBVIEW_ACTIVITY = COMMON_PAGE + "/common_page_webview_activity";
    String COMMON_PAGE_ALBUM_ACTIVITY = COMMON_PAGE + "/common_page_album_activity";
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY  = COMMON_PAGE + "/common_page_webview_comment_activity";
    String COMMON_PAGE_COMMENT_ACTIVITY  = COMMON_PAGE + "/common_page_comment_activity";
    String COMMON_PAGE_COMMENT_FRAGMENT  = COMMON_PAGE + "/common_page_comment_fragment";
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT  = COMMON_PAGE + "/common_page_commit_comment_fragment";
    String COMMON_PAGE_COMPLAIN_ACTIVITY  = COMMON_PAGE + "/complain_activity";
    String COMMON_PAGE_EARLY_BROADCAST_ACTIVITY  = COMMON_PAGE + "/common_page_early_broadcast_activity";

    /**
     * Written as a full literal under "/news" rather than built from NEWS or COMMON_PAGE, so
     * changing either prefix does not reach this value.
     */
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY = "/news/subject_intro_detail_activity";
    /**
     * Also a full literal; it equals COMMON_PAGE + "/report_list_activity" today but is not tied
     * to COMMON_PAGE.
     */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY = "/common_page/report_list_activity";
    /**
     * These prefixes are declared above the constants that use them; moving them below those
     * constants would make the simple-name uses illegal forward references.
     */
    String CITY_SERVICE = "/cityservice";
    String WEATHER =  "/weather";
    String PUSH = "/push";

    String CITY_SERVICE_ACTIVITY = CITY_SERVICE + "/city_service_activity";
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = CITY_SERVICE + "/city_service_city_select";
    String WEATHER_ACTIVITY = WEATHER + "/weather_activity";
    String WEATHER_FRAGMENT = WEATHER + "/weather_fragment";

    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = COMMON_PAGE + "/common_page_image_live_fragment";
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_image_live_room_detail_activity";
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_live_room_detail_activity";
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT = COMMON_PAGE + "/live_room_intro_fragment";

    /**
     * Inserts SERVICE, giving "/push/service/push_setting".
     */
    String PUSH_SERVICE_SETTING = PUSH + SERVICE + "/push_setting";
    String WEATHER_SERVICE_SETTING = WEATHER + SERVICE + "/weather_setting";
    /**
     * Built on WEATHER, not a separate location prefix, so the value is
     * "/weather/service/location_setting".
     */
    String LOCATION_SERVICE_SETTING = WEATHER + SERVICE + "/location_setting";

    String COMMON_ASK_POLICY_ACTIVITY  = COMMON_PAGE + "/common_page_ask_policy_activity";
    String COMMON_ASK_POLICY_FRAGMENT  = COMMON_PAGE + "/common_page_ask_policy_fragment";
    String COMMON_PAGE_CHANGE_ADDRESS_DIALOG_FRAGMENT  = COMMON_PAGE + "/common_page_change_address_dialog_fragment";
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT  = COMMON_PAGE + "/common_page_dou_comment_dialog_fragment";
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY  = COMMON_PAGE + "/common_page_dou_short_video_detail_activity";

    /*
    * sns
    * */
    String SNS = "/sns";
    /**
     * SNS paths share "/sns"; e.g. SNS_SWEET_USER_BLACK_LIST is "/sns/sns_black_user_list".
     */
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = SNS + "/sns_topic_container_fragment";
    String SNS_SWEET_MESSAGE_LIST = SNS + "/sns_message_list";
    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = SNS + "/sns_mine_dynamic_publish_activity";
    String SNS_SWEET_USER_CENTER = SNS + "/sns_user_personal_center";
    String SNS_SWEET_USER_BLACK_LIST = SNS + "/sns_black_user_list";

    /**
     * Built on NEWS rather than SNS, so the value is "/news/sns_home_activity".
     */
    String SNS_HOME_ACTIVITY = NEWS + "/sns_home_activity";

    /*我的积分*/
    String MY_POINT_ACTIVITY = MINE + "/MyPointActivity";
    /**
     * These point paths use camel-case segments under MINE, e.g. "/mine/PointDetailActivity".
     * POINT_SERVICE_SETTING has no SERVICE segment, so its value is "/mine/PointServiceSetting".
     */
    String POINT_DETAIL_ACTIVITY = MINE + "/PointDetailActivity";
    String POINT_INTRO_ACTIVITY = MINE + "/PointIntroActivity";
    String POINT_SERVICE_SETTING = MINE + "/PointServiceSetting";


    /**
     * Built from both prefixes, giving "/common_page/service/dispatch_news_detail", so it follows
     * any change to COMMON_PAGE or SERVICE.
     */
    String COMMON_PAGE_SERVICE_DISPATCH_NEWS_DETAIL = COMMON_PAGE + SERVICE + "/dispatch_news_detail";
    /**
     * This literal "/service/" middle segment gives "/common_page/service/dispatch_page". That is
     * the same shape as COMMON_PAGE + SERVICE + "/dispatch_page", the form of the line above, so a change to
     * SERVICE does not reach this constant or the next two.
     */
    String COMMON_PAGE_SERVICE = COMMON_PAGE + "/service/dispatch_page";
    String COMMON_PAGE_MEDIA_ASSETS_LIKE = COMMON_PAGE + "/service/media_assets_like";
    String COMMON_PAGE_NEWS_VIEWS = COMMON_PAGE + "/service/news_views";

}
