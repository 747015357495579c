/*
 * Drives the personal-info page against the test server. Each test logs in a seeded account, opens
 * the page through the router, acts on it with clicks and dialog input, and checks both the views
 * and the server's stored user record. The helpers share the page field: openPage sets it and
 * enter and text read it, so openPage must run first in every test. click idles the main looper
 * before acting, and enter waits for either a toast or a condition the caller passes, so each step
 * settles before the next assertion.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.google.gson.JsonObject;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.logIn;
import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInfoActivityTest extends AppTestBase {
    /**
     * Set by openPage and read by enter and text, which fail with null if openPage has not run.
     */
    private PersonalInfoActivity page;

    private void openPage() {
        logIn("13800000001", "123456");
        page = open(ARouter.getInstance().build("/mine/personal_info_activity"), PersonalInfoActivity.class);
    }

    /**
     * Reads the first entry of the stored users list in the server's "mine" area; the tests check
     * nickName and avatar there as the logged-in account's record.
     */
    private static JsonObject user() {
        return server.store.area("mine").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static void click(Activity activity, int id) {
        // Running pending main-looper work first lets views and dialogs created by earlier steps
        // be in place before findViewById looks up the id.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Types the text into the row's dialog, confirms, and waits for a message or done. */
    private void enter(int row, String text, BooleanSupplier done) {
        // Clearing the last toast stops a toast left from an earlier step from ending the wait at
        // once.
        ShadowToast.reset();
        click(page, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends on a toast for rejected input or on done for accepted input, so callers
        // that expect only a toast pass a supplier that is always false.
        waitFor(() -> ShadowToast.getLatestToast() != null || done.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndSavesNicknameAndAvatar() throws Exception {
        openPage();
        assertEquals("苍农读者", text(R.id.tv_nickname));
        assertEquals("未填写", text(R.id.input_status));
        // The invite-code row opens a dialog whose message is CN0001, the same code the invitation
        // test later has rejected as the user's own.
        click(page, R.id.rl_invite_code);
        assertEquals("CN0001", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // A single space is rejected with the empty-nickname toast, so blank input counts as
        // empty.
        enter(R.id.rl_nickname, " ", () -> false);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        enter(R.id.rl_nickname, "新昵称", () -> "新昵称".equals(text(R.id.tv_nickname)));
        assertEquals("新昵称", user().get("nickName").getAsString());

        click(page, R.id.rl_head);
        // The intent the avatar row started is answered below with RESULT_OK and a file Uri, as a
        // picker would return.
        Intent pick = nextStartedActivity();
        File picture = new File(page.getCacheDir(), "picked");
        // The bytes include a zero, 0xff and a CR LF pair, and the assertion below compares them
        // exactly with what the stored avatar URL serves.
        byte[] bytes = {0, (byte) 0xff, '\r', '\n', 7};
        Files.write(picture.toPath(), bytes);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar counts as uploaded once the cached user's avatar has turned into an http URL.
        waitFor(() -> UserInfoContainer.getPeople().getAvatar().startsWith("http"));
        try (InputStream in = new URL(user().get("avatar").getAsString()).openStream()) {
            byte[] served = new byte[64];
            // read returns how many bytes arrived, and copyOf trims the 64-byte buffer to that
            // count, so five served bytes give a five-element array.
            assertArrayEquals(bytes, Arrays.copyOf(served, in.read(served)));
        }

        click(page, R.id.tv_logout);
        waitFor(page::isFinishing);
        assertEquals("", UserConfigUtil.getToken());
    }

    @Test
    public void invitationCodeOfAnotherUserOnce() {
        openPage();
        // Code and expected toast alternate: an unknown code, the user's own code, another user's
        // code, then that code again. Each input is checked against the toast that follows it.
        String[] codes = {"CN9999", "邀请码不存在", "CN0001", "不能填写自己的邀请码", "CN0002", "邀请码填写成功", "CN0002", "您已填写过邀请码"};
        for (int i = 0; i < codes.length; i += 2) {
            enter(R.id.rl_input_invite_code, codes[i], () -> false);
            assertEquals(codes[i + 1], ShadowToast.getTextOfLatestToast());
        }
        // After the one accepted code, the status row shows that code in place of the not-filled
        // text.
        assertEquals("CN0002", text(R.id.input_status));
    }

    @Test
    public void accountClosureNeedsTheAgreementThenLogsOut() {
        openPage();
        click(page, R.id.logout);
        // The started intent is handed to Robolectric so the closure page is built as the app
        // would launch it.
        LogoutActivity closure = Robolectric.buildActivity(LogoutActivity.class, nextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, closure.findViewById(R.id.logout_layout).getVisibility());
        // Clicking tv_cancel before agree_protocol is ticked gives only the agreement toast.
        click(closure, R.id.tv_cancel);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());

        click(closure, R.id.agree_protocol);
        click(closure, R.id.tv_cancel);
        waitFor(closure::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.store.area("mine").getAsJsonArray("users").size());
        assertEquals("", UserConfigUtil.getToken());
        // Once the agreement is ticked, closure finishes both the closure page and the
        // personal-info page, routes to login and empties the token.
        assertTrue(page.isFinishing());
    }
}
