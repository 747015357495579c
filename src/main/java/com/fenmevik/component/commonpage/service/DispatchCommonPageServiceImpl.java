/*
 * Opens the common pages by route, turning the caller's string ids into the extras each page
 * reads. It also runs sharing. startNewsDetailActivity picks a page from the content type, and the
 * shorter overloads of startNewsDetailActivity and startLinkActivity fill the missing arguments
 * and delegate to a longer one. doShare shows a share dialog and sends the page to DingTalk or
 * WeChat. When the send is accepted, it records the behaviour's points through a PointService
 * looked up by route.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.fenmevik.component.commonpage.mvp.share.ShareDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 页面调度: opens the common pages by their routes, and shares.
 */
@Route(path = "/common_page/service/dispatch_page")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startCommentListActivity(String newsID) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric newsID before
        // anything is navigated; the comment page reads the id as an int extra.
        ARouter.getInstance().build("/common_page/common_page_comment_activity").withInt("id", Integer.parseInt(newsID)).navigation();
    }

    @Override
    public void startComplainActivity(String newsId) {
        ARouter.getInstance().build("/common_page/complain_activity").withInt("id", Integer.parseInt(newsId)).navigation();
    }

    @Override
    public void startNewsDetailActivity(String type, String id, String title) {
        // Delegates with a null url, so a link or topic opened through this overload reaches the
        // web page activity without a url.
        startNewsDetailActivity(type, id, null, title);
    }

    /**
     * link and topic open their url as a web page, live and imagelive their room, album its
     * pictures; any other type is a news item.
     */
    @Override
    public void startNewsDetailActivity(String type, String id, String url, String title) {
        // Comparing from the literal side means a null type matches no branch and falls through to
        // the news detail page.
        if ("link".equals(type) || "topic".equals(type)) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", id)
                    .withString("type", type)
                    .withString("url", url)
                    .withString("title", title)
                    .navigation();
        } else if ("live".equals(type)) {
            startLiveRoomActivity(id);
        } else if ("imagelive".equals(type)) {
            ARouter.getInstance().build("/common_page/common_page_image_live_room_detail_activity").withString("id", id).withString("title", title).navigation();
        } else if ("album".equals(type)) {
            // Album ids go as an int under "primary_id", not "id"; for example id "42" is sent as
            // 42, and a non-numeric id throws.
            ARouter.getInstance().build("/common_page/common_page_album_activity").withInt("primary_id", Integer.parseInt(id)).navigation();
        } else {
            // Only the id is passed here; the title is not forwarded to the news detail page.
            ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", id).navigation();
        }
    }

    @Override
    public void startNewsDetailActivity(String type, String id, String url, String title, String summary) {
        // The summary is dropped; the share-aware overload behaves exactly like the four-argument
        // one.
        startNewsDetailActivity(type, id, url, title);
    }

    @Override
    public Fragment getCommentListFragment(String newsID) {
        return (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").withInt("id", Integer.parseInt(newsID)).navigation();
    }

    @Override
    public void startLiveRoomActivity(String roomId) {
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity").withString("id", roomId).navigation();
    }

    @Override
    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> list, int position, int categoryId, String categoryType, String from) {
        // The category id travels as a string under "id", e.g. 7 becomes "7", while the selected
        // items and position keep their types.
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withParcelableArrayList("dataSelected", list)
                .withInt("position", position)
                .withString("id", String.valueOf(categoryId))
                .withString("type", categoryType)
                .withString("from", from)
                .navigation();
    }

    /**
     * Shows the share sheet; the chosen channel gets the web page, and a share sent earns the
     * behaviour's points.
     */
    @Override
    public void doShare(PointBehavior behavior, String moduleName, Context activity, FragmentManager fm, String title, String summary, String imageUrl, String shareUrl, String other) {
        ShareDialog dialog = new ShareDialog();
        dialog.setOnChannelSelectListener(channel -> {
            // Only DINGTALK goes to DingTalk; every other channel goes to WeChat, where
            // WECHAT_MOMENTS posts to the timeline and any other channel sends to a chat. For
            // example, WECHAT_MOMENTS calls shareToWeChat with WXSceneTimeline.
            boolean sent = channel == ShareDialog.DINGTALK
                    ? shareToDingTalk(activity, title, summary, imageUrl, shareUrl)
                    : shareToWeChat(activity, channel == ShareDialog.WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession, title, summary, shareUrl);
            // Any unsent share, whatever the cause, shows the not-installed toast and returns
            // before points are tracked, so only accepted sends earn points.
            if (!sent) {
                ToastUtils.showShort(channel == ShareDialog.DINGTALK ? "您还未安装钉钉" : "您还未安装微信");
                return;
            }
            PointService pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
            // The provider is looked up on each share, and a missing provider or a null behaviour
            // skips the points without failing the share.
            if (pointService != null && behavior != null) {
                pointService.track(behavior, UserConfigUtil.getToken());
            }
        });
        dialog.show(fm, "share");
    }

    private static boolean shareToWeChat(Context context, int scene, String title, String summary, String shareUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(shareUrl));
        message.title = title;
        message.description = summary;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds make the transaction string differ between shares, so answers
        // can be told apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // The && checks installation first, so sendReq is attempted only when WeChat is installed;
        // imageUrl is not part of the WeChat message.
        return api.isWXAppInstalled() && api.sendReq(req);
    }

    private static boolean shareToDingTalk(Context context, String title, String summary, String imageUrl, String shareUrl) {
        DDWebpageMessage page = new DDWebpageMessage();
        page.mUrl = shareUrl;
        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = page;
        message.mTitle = title;
        message.mContent = summary;
        message.mThumbUrl = imageUrl;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = message;
        // The result is sendReq's own answer; unlike the WeChat path, installation is not checked
        // separately here.
        return DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID", false).sendReq(req);
    }

    @Override
    public void startLinkActivity(int type, String content, String title, String cardImgUrl, String summary) {
        startLinkActivity(type, content, title, cardImgUrl);
    }

    @Override
    public void startLinkActivity(int type, String content, String title, String cardImgUrl) {
        // The int type is sent as the string "id", and no "type" extra is set, unlike the link
        // branch of startNewsDetailActivity.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", String.valueOf(type))
                .withString("url", content)
                .withString("title", title)
                .navigation();
    }

    @Override
    public void startLinkActivity(int type, String content) {
        startLinkActivity(type, content, null, null);
    }

    @Override
    public void startTownshipStreetsActivity(String id, String name, String code) {
        // Only id and name are forwarded to the township page.
        ARouter.getInstance().build("/news/news_town_index_detail_activity").withString("id", id).withString("name", name).navigation();
    }
}
