package com.veldazo.cangnan.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DDShareActivityTest extends AppTestBase {
    /**
     * Codes delivered to this test instance. A test receives them only after it registers itself
     * on the default EventBus.
     */
    final List<String> codes = new ArrayList<>();

    @Subscriber(tag = "event_ding_ding_oauth_login")
    void onCode(String code) {
        codes.add(code);
    }

    /**
     * The answer's type, error code, message and, for auth, its code are written into the extras.
     * setup() then runs the activity up to resume, so it has reacted before this returns.
     */
    private static Activity answer(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDShareActivity.class).putExtras(extras);
        return Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
    }

    @Test
    public void authAnswerPostsItsCodeAndCloses() {
        EventBus.getDefault().register(this);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "dd-code-1";
        assertTrue(answer(resp).isFinishing());
        // The code can be delivered after setup returns, so waitFor runs the main looper until it
        // arrives.
        waitFor(() -> codes.size() == 1);
        assertEquals("dd-code-1", codes.get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswerToastsAndCloses() {
        // Type 1 is not SendAuth.Resp.TYPE (100), so the answer is read as a plain BaseResp share
        // answer with error code 0.
        assertTrue(answer(new BaseResp(1)).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedAnswerOnlyCloses() {
        EventBus.getDefault().register(this);
        SendAuth.Resp resp = new SendAuth.Resp();
        // A non-zero error code; the code set below must still not be posted.
        resp.mErrCode = -2;
        resp.code = "dd-code-2";
        assertTrue(answer(resp).isFinishing());
        // Runs the main looper once, so that any event already posted would have arrived before
        // the emptiness check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(codes.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
