/*
 * Covers the login page and the pages it leads to: password login, a first and a repeat QQ sign-in
 * with mobile binding, and the bundled agreement. open(), type() and logIn() are public static so
 * that other tests can reuse them. logIn returns once the page either finishes or shows a toast,
 * and the caller must tell which one happened. bindPage() chains the QQ button, the bind page and
 * a code request, and it ends when the sent-code toast appears.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.register.BindOauthActivity;
import com.fenmevik.component.mine.mvp.register.UserAgreementActivity;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /** The page a route opened. */
    public static <T extends Activity> T open(Postcard postcard, Class<T> type) {
        postcard.navigation();
        return Robolectric.buildActivity(type, nextStartedActivity()).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login page, until it closes or shows a message. */
    public static LoginActivity logIn(String mobile, String password) {
        // Clearing toasts first stops a toast left by an earlier step from ending the wait at
        // once.
        ShadowToast.reset();
        LoginActivity login = open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class);
        type(login, R.id.login_mobile, mobile);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_submit).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** The bind page after a first QQ sign-in on the login page, with a code sent to the mobile. */
    private static BindOauthActivity bindPage(LoginActivity login, String mobile) {
        login.findViewById(R.id.login_qq).performClick();
        // peek leaves the intent queued for the nextStartedActivity() call below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindOauthActivity page = Robolectric.buildActivity(BindOauthActivity.class, nextStartedActivity()).setup().get();
        type(page, R.id.edit_tel, mobile);
        page.findViewById(R.id.GetVerifyCode).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return page;
    }

    @Test
    public void aFirstQqSignInBindsAMobileAndLogsInThenTheNextLogsInStraightAway() {
        LoginActivity login = open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class);
        BindOauthActivity page = bindPage(login, "13900000005");
        // Uses the code the server stored for this mobile, so the bind succeeds.
        type(page, R.id.edit_code, server.store.area("mine").getAsJsonObject("codes").get("13900000005").getAsString());
        page.findViewById(R.id.tv_bind).performClick();
        // Binding also finishes the login page that began the QQ sign-in.
        waitFor(login::isFinishing);
        assertTrue(page.isFinishing() && UserInfoContainer.isIsLogin());
        assertEquals(UserInfoContainer.getPeople().getToken(), UserConfigUtil.getToken());
        // Clearing the in-memory user means the next sign-in must log in again by itself; because
        // the account is now bound, the login page finishes without a bind page.
        UserInfoContainer.setPeople(null);
        LoginActivity again = open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class);
        again.findViewById(R.id.login_qq).performClick();
        waitFor(again::isFinishing);
        assertTrue(UserInfoContainer.isIsLogin());
    }

    @Test
    public void theBindPageRefusesAWrongCode() {
        BindOauthActivity page = bindPage(open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class), "13900000005");
        // 123 does not match the stored code, so both the bind page and the login state must stay
        // unchanged.
        type(page, R.id.edit_code, "123");
        page.findViewById(R.id.tv_bind).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing() || UserInfoContainer.isIsLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity wrong = logIn("13800000001", "000000");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing() || UserInfoContainer.isIsLogin());
        // A password of a single space counts as missing and gives the prompt to enter both
        // fields.
        logIn("13800000001", " ");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinkShowsTheBundledAgreement() throws Exception {
        open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class).findViewById(R.id.login_agreement).performClick();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, nextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page loads the HTML file from the app's assets, not from a server.
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open("agreement.html")) {
            // The \A delimiter makes next() return the whole stream as a single token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>用户协议</h1>"));
        }
    }
}
