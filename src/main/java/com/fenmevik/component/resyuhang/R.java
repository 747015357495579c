package com.fenmevik.component.resyuhang;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int common_collect_unseleted = 2131099709;

    public static final int common_colorPrimary = 2131099710;

    public static final int main_background = 2131099762;

    public static final int main_indicator_color = 2131099763;

    public static final int main_textSelectColor = 2131099764;

    public static final int main_textUnselectColor = 2131099765;

    public static final int main_underline_color = 2131099766;

    public static final int news_background = 2131099825;

    public static final int news_search_background = 2131099832;

    public static final int news_textSelectColor = 2131099833;

    public static final int news_textUnselectColor = 2131099834;

    public static final int shadow_color = 2131099984;

    private color() {
    }
  }

  public static final class drawable {
    public static final int bg_image_live_circle = 2131230820;

    public static final int commonpage__comment_icon = 2131230840;

    public static final int commonpage_ico_back_white = 2131230857;

    public static final int commonpage_ico_checked = 2131230858;

    public static final int ico_camera = 2131230915;

    public static final int invite_qr_code = 2131230934;

    public static final int left_blue = 2131230989;

    public static final int left_red = 2131230990;

    public static final int loading = 2131230997;

    public static final int matrix_ico_back = 2131231000;

    public static final int matrix_ico_back_white = 2131231001;

    public static final int matrix_ico_default_logo = 2131231002;

    public static final int mine_bg = 2131231005;

    public static final int mine_checkbox_selector = 2131231008;

    public static final int mine_ico_checkbox_select = 2131231015;

    public static final int mine_ico_checkbox_unselect = 2131231016;

    public static final int mine_ico_forward = 2131231020;

    public static final int mine_login_bg = 2131231043;

    public static final int modulemine_ic_couple_back = 2131231054;

    public static final int modulemine_ic_integral = 2131231055;

    public static final int modulemine_ic_invite = 2131231056;

    public static final int modulemine_ic_invite_code = 2131231057;

    public static final int news_detail_collect_icon = 2131231067;

    public static final int news_detail_collect_icon_s = 2131231068;

    public static final int news_detail_collect_icon_u = 2131231069;

    public static final int news_detail_commit = 2131231070;

    public static final int news_detail_share = 2131231071;

    public static final int news_list_live_author_bg = 2131231077;

    public static final int news_top_bar_logo = 2131231085;

    public static final int newstwo_app_ic = 2131231088;

    public static final int newstwo_ico_data_count = 2131231099;

    public static final int newstwo_ico_holder_live = 2131231100;

    public static final int newstwo_ico_wechat = 2131231101;

    public static final int newstwo_ico_weibo = 2131231102;

    public static final int newstwo_video_like = 2131231114;

    public static final int newstwo_video_share = 2131231115;

    public static final int newstwo_video_unlike = 2131231116;

    public static final int player_short_pause = 2131231131;

    public static final int public_ic_more_white = 2131231162;

    public static final int right_blue = 2131231232;

    public static final int right_red = 2131231233;

    public static final int startpic = 2131231362;

    public static final int tv_ico_discuss = 2131231372;

    public static final int video_player_loading = 2131231391;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static final int app_logo_with_text = 2131689473;

    public static final int default_avatar_large = 2131689477;

    public static final int default_avatar_small = 2131689478;

    public static final int ic_app_logo = 2131689506;

    public static final int ico_back = 2131689508;

    public static final int image_live_small_blue_circle = 2131689532;

    public static final int image_live_small_blue_solid_circle = 2131689533;

    public static final int loading_news_detail = 2131689535;

    public static final int loading_news_list = 2131689536;

    public static final int loading_no_data = 2131689537;

    public static final int loading_no_network = 2131689538;

    public static final int news_holder_icon_express = 2131689542;

    public static final int news_holder_icon_toutiao = 2131689543;

    public static final int news_holder_live_holder_icon = 2131689544;

    public static final int news_holder_video_play_icon = 2131689545;

    public static final int news_list_live_icon_live_blue = 2131689546;

    public static final int news_list_live_icon_live_gray = 2131689547;

    public static final int news_list_live_icon_live_ing = 2131689548;

    public static final int news_list_recommend_icon = 2131689549;

    public static final int news_top_bar_report = 2131689550;

    public static final int news_top_bar_search = 2131689551;

    public static final int news_top_bar_tel = 2131689552;

    public static final int news_top_bar_weather = 2131689553;

    public static final int share_icon_qq = 2131689561;

    public static final int share_icon_sinaweibo = 2131689562;

    public static final int share_icon_wechat = 2131689563;

    public static final int share_icon_wechat_moments = 2131689564;

    public static final int tab_duanshipin = 2131689567;

    public static final int tab_duanshipin_select = 2131689568;

    public static final int tab_gov = 2131689569;

    public static final int tab_gov_select = 2131689570;

    public static final int tab_home = 2131689571;

    public static final int tab_home_select = 2131689572;

    public static final int tab_hudong = 2131689573;

    public static final int tab_hudong_select = 2131689574;

    public static final int tab_interactive = 2131689575;

    public static final int tab_interactive_select = 2131689576;

    public static final int tab_life = 2131689577;

    public static final int tab_life_select = 2131689578;

    public static final int tab_mine = 2131689579;

    public static final int tab_mine_select = 2131689580;

    public static final int tab_news = 2131689581;

    public static final int tab_news_select = 2131689582;

    public static final int tab_report = 2131689583;

    public static final int tab_report_select = 2131689584;

    public static final int tab_service = 2131689585;

    public static final int tab_service_select = 2131689586;

    public static final int tab_shop = 2131689587;

    public static final int tab_shop_select = 2131689588;

    public static final int tab_sns = 2131689589;

    public static final int tab_sns_select = 2131689590;

    public static final int tab_square = 2131689591;

    public static final int tab_square_select = 2131689592;

    public static final int tab_video = 2131689593;

    public static final int tab_video_select = 2131689594;

    public static final int video_player_ico_play = 2131689597;

    public static final int zan = 2131689599;

    public static final int zan_s = 2131689600;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886165;

    public static final int app_slogan = 2131886167;

    public static final int global_app_name = 2131886260;

    private string() {
    }
  }
}
