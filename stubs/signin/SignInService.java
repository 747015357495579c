/*
 * Stand-in for the third-party sign-in services (QQ and Weibo sign-in, and WeChat's exchange of
 * the auth code its app answers for an access token), which are not rebuilt here. Each platform
 * knows this device's user under one id of its own, kept across runs; a sign-in answers that id,
 * a new access token and the token's lifetime in seconds, later on the main thread.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public final class SignInService {
    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";
    public static final String WEIBO = "weibo";
    public static final long EXPIRES_IN = 7200;

    public interface Listener {
        void onComplete(String id, String accessToken, long expiresIn);

        void onError(String msg);
    }

    private SignInService() {
    }

    /** Signs this device's user in to platform; WeChat needs the auth code of its app. */
    public static void signIn(Context context, String platform, String authCode, Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (WECHAT.equals(platform) && TextUtils.isEmpty(authCode)) {
            main.post(() -> listener.onError("授权失败"));
            return;
        }
        SharedPreferences accounts = context.getSharedPreferences("signin_accounts", Context.MODE_PRIVATE);
        if (!accounts.contains(platform)) {
            accounts.edit().putString(platform, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        String id = accounts.getString(platform, "");
        String token = UUID.randomUUID().toString().replace("-", "");
        main.post(() -> listener.onComplete(id, token, EXPIRES_IN));
    }
}
