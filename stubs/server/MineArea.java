/*
 * Part of the API server stand-in: accounts. It issues a verify code per mobile (kept in the store
 * under "codes", where a real server would send it by SMS), registers with it, logs in with mobile
 * and password or with a third-party account's token, resets a password with a code, and checks a
 * stored token for the app's auto login.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class MineArea implements ApiServer.Area {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The account id's field by sign-in type: WeChat, QQ, Weibo; DingTalk sends its auth code only. */
    private static final String[] OAUTH_IDS = {"unionid", "openid", "uid", "accessToken"};
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/mine/verify_code", this::verifyCode);
        server.on("api/mine/register", this::registerUser);
        server.on("api/mine/reset_password", this::resetPassword);
        server.on("api/mine/login", this::login);
        server.on("api/mine/oauth_login", this::oauthLogin);
        server.on("api/mine/auto_login", this::autoLogin);
    }

    private JsonObject data() {
        return server.store.area("mine");
    }

    private JsonObject user(String field, String value) {
        return user(server.store, field, value);
    }

    /** The account whose field has value, or null; other areas find a token's user with it. */
    static JsonObject user(Store store, String field, String value) {
        for (JsonElement user : store.area("mine").getAsJsonArray("users")) {
            JsonElement own = user.getAsJsonObject().get(field);
            if (own != null && own.getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new 6-digit code for an 11-digit mobile, replacing an earlier one. */
    private Object verifyCode(ApiServer.Request request) {
        if (!request.text("mobile").matches("1\\d{10}")) {
            return ApiServer.Reply.fail(400, "手机号格式不正确");
        }
        data().getAsJsonObject("codes").addProperty(request.text("mobile"), String.format("%06d", RANDOM.nextInt(1000000)));
        return ApiServer.Reply.ok(null);
    }

    /** Why a new password with a verify code is refused, or null; a right code is used up. */
    private String refusal(ApiServer.Request request) {
        JsonElement code = data().getAsJsonObject("codes").get(request.text("mobile"));
        if (request.text("passwd").isEmpty()) {
            return "请输入密码";
        } else if (code == null || !code.getAsString().equals(request.text("verifyCode"))) {
            return "验证码错误";
        }
        data().getAsJsonObject("codes").remove(request.text("mobile"));
        return null;
    }

    private Object registerUser(ApiServer.Request request) {
        String mobile = request.text("mobile");
        String refusal = user("mobile", mobile) != null ? "该手机号已注册" : refusal(request);
        if (refusal != null) {
            return ApiServer.Reply.fail(400, refusal);
        }
        JsonObject user = newUser("用户" + mobile.substring(mobile.length() - 4), 1);
        user.addProperty("mobile", mobile);
        user.addProperty("passwd", request.text("passwd"));
        return ApiServer.Reply.ok(view(user));
    }

    private Object resetPassword(ApiServer.Request request) {
        JsonObject user = user("mobile", request.text("mobile"));
        String refusal = user == null ? "该手机号未注册" : refusal(request);
        if (refusal != null) {
            return ApiServer.Reply.fail(400, refusal);
        }
        user.addProperty("passwd", request.text("passwd"));
        user.remove("token");
        return ApiServer.Reply.ok(null);
    }

    private Object login(ApiServer.Request request) {
        JsonObject user = user("mobile", request.text("mobile"));
        if (user == null || !user.get("passwd").getAsString().equals(request.text("passwd"))) {
            return ApiServer.Reply.fail(400, "手机号或密码错误");
        }
        return ApiServer.Reply.ok(signIn(user));
    }

    /** Signs in the account of a third-party id, made without a mobile on its first sign-in. */
    private Object oauthLogin(ApiServer.Request request) {
        int type = request.number("type", -1);
        String id = type < 0 || type >= OAUTH_IDS.length ? "" : request.text(OAUTH_IDS[type]);
        if (id.isEmpty() || request.text("accessToken").isEmpty()) {
            return ApiServer.Reply.fail(400, "授权信息不完整");
        }
        JsonObject user = user("oauth" + type, id);
        if (user == null) {
            user = newUser("用户" + id.substring(0, Math.min(4, id.length())), 0);
            user.addProperty("oauth" + type, id);
        }
        return ApiServer.Reply.ok(signIn(user));
    }

    private Object autoLogin(ApiServer.Request request) {
        JsonObject user = request.text("token").isEmpty() ? null : user("token", request.text("token"));
        return user == null ? ApiServer.Reply.fail(401, "登录已失效，请重新登录") : ApiServer.Reply.ok(view(user));
    }

    private JsonObject newUser(String nickName, int isBindMobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", data().get("nextUserId").getAsInt());
        data().addProperty("nextUserId", user.get("userId").getAsInt() + 1);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", "");
        user.addProperty("isBindMobile", isBindMobile);
        data().getAsJsonArray("users").add(user);
        return user;
    }

    /** A new token and session for the user. */
    private JsonObject signIn(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("session_id", UUID.randomUUID().toString());
        return view(user);
    }

    /** The user as the app sees it: without the password. */
    private static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("passwd");
        return view;
    }
}
