/*
 * Drives the news detail page under Robolectric: each test opens it through the dispatch service's
 * route, waits for the asynchronous load, then checks the views, the toasts, the store behind
 * server, or the intent a share starts. open() must run before text() or share(), since both read
 * the activity field it sets. share() registers one package, opens the share sheet and taps a row,
 * returning whatever that tap started.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.veldazo.cangnan.AppTestBase;
import com.veldazo.cangnan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActivityTest extends AppTestBase {
    /**
     * Set only by open(); the helpers below fail with a null activity if a test skips it.
     */
    private NewsDetailActivity activity;

    /**
     * Opens the page the way the app does, through the dispatcher with type news, so the intent
     * carries the dispatcher's extras rather than ones built here.
     */
    private void open(String id) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity("news", id, null, null);
        // nextStartedActivity() supplies the intent the dispatcher just started, and setup() runs
        // the activity through its start-up lifecycle.
        activity = Robolectric.buildActivity(NewsDetailActivity.class, nextStartedActivity()).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * channel is the row position in the share sheet, and installed is the package made visible to
     * the page's installed-app check; the result is null when the tap started no activity.
     */
    private Intent share(int channel, String installed) {
        PackageInfo app = new PackageInfo();
        app.packageName = installed;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        activity.findViewById(R.id.tv_news_share).performClick();
        // The sheet is shown by a fragment transaction, and without flushing it
        // findFragmentByTag("share") would still give null.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        ((AlertDialog) sheet.getDialog()).getListView().performItemClick(null, channel, channel);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheNewsAndCountsALike() {
        open("101");
        waitFor(() -> text(R.id.tv_news_title).equals("苍农县启动春耕备耕工作"));
        assertTrue(text(R.id.tv_news_content).contains("农技人员深入田间地头"));
        // The count starts at 12 from the store's data for news 101.
        assertEquals("赞 12", text(R.id.tv_news_like));

        activity.findViewById(R.id.tv_news_like).performClick();
        waitFor(() -> text(R.id.tv_news_like).equals("赞 13"));
        assertFalse(activity.findViewById(R.id.tv_news_like).isEnabled());
        // The stored count of 13 shows the like reached the server and did not only change the
        // label.
        assertEquals(13, server.store.area("commonpage").getAsJsonObject("news").getAsJsonObject("101").get("likes").getAsInt());
    }

    @Test
    public void unknownNewsIsReported() {
        open("999");
        // No news with id 999 exists, so the page reports it by toast and shows no content.
        waitFor(() -> "新闻不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aShareSendsThroughTheChosenChannel() {
        open("101");
        // Sharing before the title has loaded would send an empty message, so the test waits for
        // the title first.
        waitFor(() -> !text(R.id.tv_news_title).isEmpty());
        // With only an unrelated package installed, choosing DingTalk gives the not-installed
        // toast and starts nothing.
        share(2, "com.example.other");
        assertEquals("您还未安装钉钉", ShadowToast.getTextOfLatestToast());

        Intent dingTalk = share(2, DDShareApiFactory.DD_PACKAGE);
        assertEquals(DDShareApiFactory.DD_PACKAGE, dingTalk.getPackage());
        assertEquals("https://news.example/101.html", dingTalk.getStringExtra("_dd_webpage_url"));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The Req is rebuilt from the started intent's extras so that its scene, title and webpage
        // URL can be compared.
        req.fromBundle(share(1, "com.tencent.mm").getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("苍农县启动春耕备耕工作", req.message.title);
        assertEquals("https://news.example/101.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
