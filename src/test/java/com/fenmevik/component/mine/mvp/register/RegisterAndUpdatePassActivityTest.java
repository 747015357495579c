/*
 * Tests the register and password-reset form. page opens the form through the router with
 * IntentType 1. fill requests a code and reads the code the server stored for that mobile. click
 * taps and then idles the main looper, so toasts and countdown ticks land before checks. The tests
 * cover registering then logging in, resetting from the login page, the code button's phone check
 * and countdown, the agreement and matching-password rules, when the register button turns
 * clickable, and the agreement links.
 */
package com.fenmevik.component.mine.mvp.register;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.logIn;
import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.open;
import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterAndUpdatePassActivityTest extends AppTestBase {

    private static RegisterAndUpdatePassActivity page() {
        // IntentType 1 gives the page titled for registering. The reset test reaches the same page
        // from the login screen, where it shows another title and hides the agreement.
        return open(ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", 1), RegisterAndUpdatePassActivity.class);
    }

    private static void click(RegisterAndUpdatePassActivity page, int id) {
        page.findViewById(id).performClick();
        // Idling after the click, not before, lets work the handlers post, such as toasts and the
        // first countdown step, run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(RegisterAndUpdatePassActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Asks for a code and fills the form with the code the server sent and the password twice. */
    private static void fill(RegisterAndUpdatePassActivity page, String mobile, String password) {
        type(page, R.id.edit_tel, mobile);
        click(page, R.id.GetVerifyCode);
        // Reading the server's stored code only after the sent toast ensures the code request has
        // finished before the lookup.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.edit_code, server.store.area("mine").getAsJsonObject("codes").get(mobile).getAsString());
        type(page, R.id.edit_pwd, password);
        type(page, R.id.edit_pwd_twice, password);
    }

    @Test
    public void registerWithAVerifyCodeThenLogIn() {
        RegisterAndUpdatePassActivity page = page();
        assertEquals("注册", title(page));
        fill(page, "13900000002", "abc123");
        click(page, R.id.agreement);
        click(page, R.id.tv_register);
        waitFor(page::isFinishing);
        // logIn returns the login page, which finishes only when the new credentials are accepted.
        assertTrue(logIn("13900000002", "abc123").isFinishing());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        open(ARouter.getInstance().build("/mine/login_activity"), LoginActivity.class).findViewById(R.id.login_forget_password).performClick();
        RegisterAndUpdatePassActivity page = Robolectric.buildActivity(RegisterAndUpdatePassActivity.class, nextStartedActivity()).setup().get();
        assertEquals("找回密码", title(page));
        assertEquals(View.GONE, page.findViewById(R.id.agreement).getVisibility());
        fill(page, "13800000001", "654321");
        click(page, R.id.tv_register);
        waitFor(page::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // The old password must now fail, leaving the login page open, and the new one must
        // succeed.
        assertFalse(logIn("13800000001", "123456").isFinishing());
        assertTrue(logIn("13800000001", "654321").isFinishing());
    }

    @Test
    public void verifyCodeNeedsElevenDigitsAndCountsDownSixtySeconds() {
        RegisterAndUpdatePassActivity page = page();
        TextView button = page.findViewById(R.id.GetVerifyCode);
        // A ten-digit number is refused with a toast, and the button text stays unchanged.
        type(page, R.id.edit_tel, "1390000000");
        click(page, R.id.GetVerifyCode);
        assertEquals("手机号填写不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", button.getText().toString());

        fill(page, "13900000003", "x");
        // Right after a sent code, the button shows 59 seconds left and is not clickable. Idling
        // 61 seconds runs the countdown out and restores both.
        assertEquals("59秒后重试", button.getText().toString());
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void registerRefusesWithoutAgreementOrWithDifferentPasswords() {
        RegisterAndUpdatePassActivity page = page();
        fill(page, "13900000004", "abc123");
        click(page, R.id.tv_register);
        // With every field filled but no agreement, register is refused first; after ticking it, a
        // mismatched second password is refused and the page stays open.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        click(page, R.id.agreement);
        type(page, R.id.edit_pwd_twice, "abc124");
        click(page, R.id.tv_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void registerButtonIsEnabledOnlyWithAllFourFields() {
        RegisterAndUpdatePassActivity page = page();
        View button = page.findViewById(R.id.tv_register);
        // The fields are filled in order with one character each, so the button turns clickable
        // only at the fourth, the second password. Clearing any field, here the code, disables it
        // again.
        for (int field : new int[]{R.id.edit_tel, R.id.edit_code, R.id.edit_pwd, R.id.edit_pwd_twice}) {
            type(page, field, "1");
            assertEquals(field == R.id.edit_pwd_twice, button.isClickable());
        }
        type(page, R.id.edit_code, "");
        assertFalse(button.isClickable());
    }

    @Test
    public void agreementLinksOpenTheWebPageWithTheirTitles() {
        RegisterAndUpdatePassActivity page = page();
        int[] links = {R.id.tv_agreement, R.id.tv_privacy_policy, R.id.maraup_tv_haoyigou_agreement};
        String[] titles = {"用户协议", "隐私政策", "商城用户协议"};
        for (int i = 0; i < links.length; i++) {
            click(page, links[i]);
            // Each link starts the shared web page with its own title extra, and one started
            // intent is checked per tap.
            Intent web = nextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
        }
    }
}
