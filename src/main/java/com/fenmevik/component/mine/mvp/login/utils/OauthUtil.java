/*
 * Starts a third-party sign-in and reports the result through a LoginCallback. QQ and Weibo go
 * straight to SignInService. WeChat first sends an auth request to the WeChat app and parks a
 * WeChatAuth subscriber on the EventBus in the static pending field. Only when the auth-code event
 * arrives is that code exchanged through SignInService. At most one WeChat wait is registered at a
 * time.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import signin.SignInService;

/**
 * Third-party sign-in: 0 WeChat (its app answers through WXEntryActivity, which posts the auth
 * code as EVENT_WEXIN_AUTH_STATUS), 1 QQ, 2 Weibo. The callback gets the account id, the access
 * token and its lifetime in seconds.
 */
public class OauthUtil {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The WeChat wait still registered on the EventBus, or null. A new WeChat request unregisters
     * the previous wait, so the earlier callback then gets no answer.
     */
    private static WeChatAuth pending;

    public interface LoginCallback {
        void success(String openId, String accessToken, long expiresIn, int oauthAccountBindType);

        void error(String msg);
    }

    public static void oauthLogin(int type, Activity activity, LoginCallback callback) {
        // Every non-zero type goes this way: 1 picks QQ and any other value picks Weibo, so 2 and
        // 7 both open Weibo. No code is passed.
        if (type != 0) {
            SignInService.signIn(activity, type == 1 ? SignInService.QQ : SignInService.WEIBO, null, listener(type, callback));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (pending != null) {
            EventBus.getDefault().unregister(pending);
        }
        pending = new WeChatAuth(activity.getApplicationContext(), callback);
        EventBus.getDefault().register(pending);
        // If sendReq returns false, no event will come to wait for. The subscriber is removed
        // again and the callback gets an error asking the user to install WeChat.
        if (!api.sendReq(req)) {
            EventBus.getDefault().unregister(pending);
            pending = null;
            callback.error("请先安装微信");
        }
    }

    private static SignInService.Listener listener(int type, LoginCallback callback) {
        return new SignInService.Listener() {
            @Override
            public void onComplete(String id, String accessToken, long expiresIn) {
                callback.success(id, accessToken, expiresIn, type);
            }

            @Override
            public void onError(String msg) {
                callback.error(msg);
            }
        };
    }

    /** Waits for WeChat's auth code and exchanges it for the account's token. */
    private static final class WeChatAuth {
        private final Context context;
        private final LoginCallback callback;

        WeChatAuth(Context context, LoginCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Subscriber(tag = "EVENT_WEXIN_AUTH_STATUS")
        private void onAuthCode(String code) {
            EventBus.getDefault().unregister(this);
            pending = null;
            SignInService.signIn(context, SignInService.WECHAT, code, listener(0, callback));
        }
    }
}
