/*
 * Starts the WeChat callback activity with answers in the extras layout the SDK reads, and checks
 * its reaction to each. An auth answer posts its code on the EventBus tag, and a successful share
 * toasts. A cancelled share and a pay answer show no toast, and the activity closes after every
 * answer.
 */
package com.veldazo.cangnan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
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

public class WXEntryActivityTest extends AppTestBase {
    /**
     * Codes delivered to this test instance. A test receives them only after it registers itself
     * on the default EventBus.
     */
    final List<String> codes = new ArrayList<>();

    @Subscriber(tag = "EVENT_WEXIN_AUTH_STATUS")
    void onCode(String code) {
        codes.add(code);
    }

    /** WeChat's answer as WeChat starts the activity with it: the SDK's own bundle and checksum. */
    private static Activity answer(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // These two values, together with the SDK version, are also the arguments of the checksum
        // extra below, so the checksum and the extras it travels with match.
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // Besides the answer's own bundle, the intent carries the token key and the _mmessage_
        // extras, as WeChat's own launch would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, pkg));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void authAnswerPostsItsCodeAndCloses() {
        EventBus.getDefault().register(this);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // The activity finishes during setup, and the code reaches the subscriber through the main
        // looper, which waitFor runs.
        assertTrue(answer(resp).isFinishing());
        waitFor(() -> codes.size() == 1);
        assertEquals("wx-code-1", codes.get(0));
    }

    @Test
    public void successfulShareToastsAndCloses() {
        // The share answer keeps its error code at the default, so it counts as a success and the
        // toast appears.
        assertTrue(answer(new SendMessageToWX.Resp()).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedShareAndOtherAnswersOnlyClose() {
        SendMessageToWX.Resp failed = new SendMessageToWX.Resp();
        // A user-cancelled share: the activity must close without a toast.
        failed.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(failed).isFinishing());
        // A pay answer is neither auth nor share, so the activity closes without reacting.
        assertTrue(answer(new PayResp()).isFinishing());
        // No toast at all was shown during this test, covering both of the answers above.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
