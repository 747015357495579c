/*
 * Registers every route of the "common_page" group with the ARouter framework, binding each path
 * string to the activity, fragment or provider class it opens. The single method writes one
 * RouteMeta per path into the map the router passes in, and the router then resolves later
 * navigation calls for these paths from that map. Each entry repeats its path as both the map key
 * and the RouteMeta path, and names "common_page" as its group, which is also the first segment of
 * every path. Activity entries carry a map from extra keys to integer codes, while fragment and
 * provider entries pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.dialog.StepLinkWebDialogFragment;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.newschanneldialog.ChannelDialogFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.mvp.webview.LinkNewsViewsImpl;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no fields, so the only work it does is the one call to loadInto, and each call writes the
 * same entries again.
 */
public class ARouter$$Group$$common_page implements IRouteGroup {
  /**
   * Fills atlas keyed by route path; Map.put replaces any existing value, so a path that is
   * already present, or repeated below, ends up bound to whichever put runs last. No path repeats
   * within this method, and the argument order of RouteMeta.build is type, destination class,
   * path, group, parameter map, priority, extra; every entry here passes -1 and -2147483648
   * (Integer.MIN_VALUE) for the last two.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is built with double-brace initialisation, an anonymous HashMap subclass
    // created inside this instance method, so it also holds a reference to this group object; here
    // the single key primary_id gets the code 3.
    atlas.put("/common_page/common_page_album_activity", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/common_page/common_page_album_activity", "common_page", new HashMap<String, Integer>() {{put("primary_id", 3); }}, -1, -2147483648));
    // Parameter keys must match the extra names the destination reads, and each key has its own
    // code; this entry records three keys, statusInvisible with 0 and title and url with 8.
    atlas.put("/common_page/common_page_ask_policy_activity", RouteMeta.build(RouteType.ACTIVITY, AskPolityActivity.class, "/common_page/common_page_ask_policy_activity", "common_page", new HashMap<String, Integer>() {{put("statusInvisible", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Fragment routes pass null for the parameter map, so no extra keys or codes are recorded for
    // them.
    atlas.put("/common_page/common_page_ask_policy_fragment", RouteMeta.build(RouteType.FRAGMENT, AskPolityFragment.class, "/common_page/common_page_ask_policy_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_channel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, ChannelDialogFragment.class, "/common_page/common_page_channel_dialog_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/common_page/common_page_comment_activity", "common_page", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommentFragment.class, "/common_page/common_page_comment_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_commit_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommitCommentFragment.class, "/common_page/common_page_commit_comment_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_dou_comment_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, DouCommentDialogFragment.class, "/common_page/common_page_dou_comment_dialog_fragment", "common_page", null, -1, -2147483648));
    // The largest mix of codes in this file: dataSelected takes 9, page and position take 3, and
    // id and type take 8, so the same key name is not tied to one code across routes (id is 3 on
    // the comment route but 8 here).
    atlas.put("/common_page/common_page_dou_short_video_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DouShortVideoDeatilActivity.class, "/common_page/common_page_dou_short_video_detail_activity", "common_page", new HashMap<String, Integer>() {{put("dataSelected", 9); put("page", 3); put("position", 3); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_image_live_fragment", RouteMeta.build(RouteType.FRAGMENT, ImageLiveFragment.class, "/common_page/common_page_image_live_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_image_live_room_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ImageLiveRoomActivity.class, "/common_page/common_page_image_live_room_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_live_room_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/common_page/common_page_live_room_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_news_detail_activity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/common_page/common_page_news_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_step_link_web_dialogfragment", RouteMeta.build(RouteType.FRAGMENT, StepLinkWebDialogFragment.class, "/common_page/common_page_step_link_web_dialogfragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_step_link_web_fragment", RouteMeta.build(RouteType.FRAGMENT, StepLinkWebFragment.class, "/common_page/common_page_step_link_web_fragment", "common_page", null, -1, -2147483648));
    // Seven keys are recorded for this web page route, all with the code 8; adding a new extra to
    // the activity means adding its key here too, or the map will not list it.
    atlas.put("/common_page/common_page_webview_activity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common_page/common_page_webview_activity", "common_page", new HashMap<String, Integer>() {{put("userAgent", 8); put("id", 8); put("source", 8); put("title", 8); put("type", 8); put("url", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_webview_comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommonCommentWebViewActivity.class, "/common_page/common_page_webview_comment_activity", "common_page", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_webview_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonWebViewFragment.class, "/common_page/common_page_webview_fragment", "common_page", null, -1, -2147483648));
    // Path and class name differ in form from the other activity routes (no common_page_ prefix),
    // but lookup only uses the exact key string, so callers must use this path as written.
    atlas.put("/common_page/complain_activity", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/common_page/complain_activity", "common_page", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/common_page/live_room_intro_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomIntroFragment.class, "/common_page/live_room_intro_fragment", "common_page", null, -1, -2147483648));
    // The path says report_list_activity yet the destination is FactDetailActivity, with the
    // single key FactDetailActivityId coded 3; navigation by this path opens that class.
    atlas.put("/common_page/report_list_activity", RouteMeta.build(RouteType.ACTIVITY, FactDetailActivity.class, "/common_page/report_list_activity", "common_page", new HashMap<String, Integer>() {{put("FactDetailActivityId", 3); }}, -1, -2147483648));
    // The three PROVIDER entries under /common_page/service/ bind paths to service implementation
    // classes rather than screens, and like fragments they carry no parameter map.
    atlas.put("/common_page/service/dispatch_page", RouteMeta.build(RouteType.PROVIDER, DispatchCommonPageServiceImpl.class, "/common_page/service/dispatch_page", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/service/media_assets_like", RouteMeta.build(RouteType.PROVIDER, NewsMediaServiceImpl.class, "/common_page/service/media_assets_like", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/service/news_views", RouteMeta.build(RouteType.PROVIDER, LinkNewsViewsImpl.class, "/common_page/service/news_views", "common_page", null, -1, -2147483648));
    // Last entry; the puts follow sorted path order, which has no effect on lookups because the
    // map is keyed by path.
    atlas.put("/common_page/tel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, TelDialogFragment.class, "/common_page/tel_dialog_fragment", "common_page", null, -1, -2147483648));
  }
}
