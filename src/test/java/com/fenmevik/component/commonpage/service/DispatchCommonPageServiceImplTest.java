/*
 * Checks how the common-page dispatch service, taken from its route, chooses a page: news opens
 * the news detail activity, topic and link open the common web view, and the app's main screen
 * forwards a pushed news item only when its id is usable. opened() takes the next started intent
 * and checks its class before the test reads the extras.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DispatchCommonPageServiceImplTest extends AppTestBase {

    private static DispatchCommonPageService dispatcher() {
        return (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }

    /**
     * Each call consumes one queued intent, so successive calls check pages in the order they were
     * started.
     */
    private static Intent opened(Class<?> page) {
        Intent intent = nextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachTypeOpensItsPage() {
        dispatcher().startNewsDetailActivity("news", "101", "", "春耕");
        assertEquals("101", opened(NewsDetailActivity.class).getStringExtra("id"));

        // A topic uses the five-argument overload, and its url and title become extras of the web
        // view.
        dispatcher().startNewsDetailActivity("topic", "6", "https://topic.example/6", "专题", "简介");
        Intent topic = opened(CommonWebViewActivity.class);
        assertEquals("https://topic.example/6", topic.getStringExtra("url"));
        assertEquals("专题", topic.getStringExtra("title"));

        // The int id 12 arrives as the string extra "12".
        dispatcher().startLinkActivity(12, "https://service.example/12");
        Intent link = opened(CommonWebViewActivity.class);
        assertEquals("12", link.getStringExtra("id"));
        assertEquals("https://service.example/12", link.getStringExtra("url"));
    }

    @Test
    public void pushedNewsIsHandedToTheDispatcherUnlessItsIdIsMissing() {
        // -1 and the empty string both count as missing, and only 101 should reach the dispatcher.
        for (String id : new String[]{"-1", "", "101"}) {
            ARouter.getInstance().build("/app/main_activity").withString("id", id).withString("type", "news").navigation();
            Robolectric.buildActivity(MainActivity.class, nextStartedActivity()).setup();
            if (!id.equals("101")) {
                // For a missing id, nothing may be started once MainActivity is set up, so the
                // queue must be empty here.
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
        // The news page started for 101 is left in the queue by the loop and is checked here.
        assertEquals("101", opened(NewsDetailActivity.class).getStringExtra("id"));
    }
}
