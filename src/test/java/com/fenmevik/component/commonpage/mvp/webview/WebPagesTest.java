/*
 * Checks that the web-view pages load the URL they are given and show their title in the toolbar.
 * It also checks two paths that wait on the server: the ask-policy fragment, which looks up its
 * link from an id, and the shop authorisation call, which answers through one of three callbacks.
 * assertPage() reads from a root view, so the same check serves two activities and a fragment
 * taken from the main screen's pager.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.webview.entity.StoreAutBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.AppTestBase;
import com.veldazo.cangnan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestBase {

    /**
     * navigation() only records the start in the shadow application, and buildActivity then
     * creates the page from that captured intent so the postcard's extras reach it.
     */
    private static View open(Class<? extends android.app.Activity> page, Postcard postcard) {
        postcard.navigation();
        return Robolectric.buildActivity(page, nextStartedActivity()).setup().get().getWindow().getDecorView();
    }

    private static void assertPage(String url, String title, View page) {
        // The shadow WebView reports the argument of its last loadUrl call, so no network load is
        // needed.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(title, ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
    }

    @Test
    public void webPagesLoadTheirUrlUnderTheirTitle() {
        assertPage("https://portal.example/agreement", "用户协议", open(CommonWebViewActivity.class,
                ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("url", "https://portal.example/agreement")
                        .withString("title", "用户协议").withString("type", CommonWebViewActivity.privacy)));
        assertPage("https://service.example/wap/info-addBlog", "问政", open(AskPolityActivity.class,
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity").withString("url", "https://service.example/wap/info-addBlog")
                        .withString("title", "问政").withBoolean("statusInvisible", false)));

        // MainActivity is built with no intent, and pager item 2 is the shop tab, whose expected
        // URL ends with token=logout.
        ViewPager pager = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.view_pager);
        assertPage("https://m.shop.example/distributor/productTab/2836/182.html?visfrom=77&stemFrom=Android&token=logout", "苍农一品",
                ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView());
    }

    @Test
    public void askPolicyPageOfAnIdLoadsTheServersLink() {
        // The two ids cover both outcomes: for 8 the expected result is the no-such-column toast,
        // and for 7 the web view loads the link the server gives for it.
        for (String id : new String[]{"8", "7"}) {
            // A new host for each id keeps the second id's web view and toast check apart from the
            // first's.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("id", id).navigation()).commitNow();
            WebView web = host.findViewById(R.id.web_view);
            // The request completes asynchronously, so the test polls for the result that matches
            // the current id.
            waitFor(() -> id.equals("8") ? "没有该问政栏目".equals(ShadowToast.getTextOfLatestToast())
                    : "https://ask.example/wap/list?dept=7".equals(shadowOf(web).getLastLoadedUrl()));
        }
    }

    @Test
    public void shopAuthorisationAnswersAuthorisedNotAuthorisedOrFailed() {
        // Takes the Retrofit service from the app's own component, so the call goes through the
        // client the app configures.
        CommonPageService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonPageService.class);
        List<String> answers = new ArrayList<>();
        // Each session id is saved before its call; the expected answers are authorised, then not
        // authorised, then a failure for the empty session.
        for (String session : new String[]{"session-shop", "session-other", ""}) {
            UserConfigUtil.setSessionId(session);
            // The count is recorded before each call, so waitFor waits for this session's answer
            // and the calls run strictly one after another.
            int before = answers.size();
            HaoyigouServiceImp.getHaoyigouAuthorInfo(service, new HaoyigouServiceImp.OnHaoyigouAuthorCallback() {
                public void isAuthorized(StoreAutBean bean) {
                    answers.add("authorized");
                }

                public void notAuthorized(StoreAutBean bean) {
                    answers.add("not authorized");
                }

                public void getAuthorizeFail(Throwable throwable) {
                    answers.add(throwable.getMessage());
                }
            });
            waitFor(() -> answers.size() > before);
        }
        // For the empty session the failure callback receives a throwable whose message is the
        // login prompt.
        assertEquals(Arrays.asList("authorized", "not authorized", "请先登录"), answers);
    }
}
