/*
 * Part of the API server stand-in: accounts. It issues a verify code per mobile (the code a real
 * server would send by SMS stays in the store under "codes"), registers with it, logs in with
 * mobile and password or with a third-party account's token, resets a password with a code, and
 * checks a stored token for the app's auto login.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class MineArea implements ApiServer.Area {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The id field of a third-party account, by sign-in type: WeChat, QQ, Weibo; DingTalk has its code only. */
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
        for (JsonElement user : data().getAsJsonArray("users")) {
            JsonElement own = user.getAsJsonObject().get(field);
            if (own != null && own.getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new 6-digit code for an 11-digit mobile, replacing an earlier one. */
    private Object verifyCode(ApiServer.Request request) {
        String mobile = request.text("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return ApiServer.Reply.fail(400, "手机号格式不正确");
        }
        data().getAsJsonObject("codes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return ApiServer.Reply.ok(null);
    }

    /** Whether the request's verifyCode is the one issued to its mobile; a right code is used up. */
    private boolean takeCode(ApiServer.Request request) {
        JsonObject codes = data().getAsJsonObject("codes");
        JsonElement code = codes.get(request.text("mobile"));
        if (code == null || !code.getAsString().equals(request.text("verifyCode"))) {
            return false;
        }
        codes.remove(request.text("mobile"));
        return true;
    }

    private Object registerUser(ApiServer.Request request) {
        String mobile = request.text("mobile");
        if (user("mobile", mobile) != null) {
            return ApiServer.Reply.fail(400, "该手机号已注册");
        }
        if (request.text("passwd").isEmpty()) {
            return ApiServer.Reply.fail(400, "请输入密码");
        }
        if (!takeCode(request)) {
            return ApiServer.Reply.fail(400, "验证码错误");
        }
        JsonObject user = newUser("用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("mobile", mobile);
        user.addProperty("passwd", request.text("passwd"));
        user.addProperty("isBindMobile", 1);
        return ApiServer.Reply.ok(view(user));
    }

    private Object resetPassword(ApiServer.Request request) {
        JsonObject user = user("mobile", request.text("mobile"));
        if (user == null) {
            return ApiServer.Reply.fail(400, "该手机号未注册");
        }
        if (request.text("passwd").isEmpty()) {
            return ApiServer.Reply.fail(400, "请输入密码");
        }
        if (!takeCode(request)) {
            return ApiServer.Reply.fail(400, "验证码错误");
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

    /** Signs in the account of a third-party id, made on its first sign-in without a mobile. */
    private Object oauthLogin(ApiServer.Request request) {
        int type = request.number("type", -1);
        if (type < 0 || type >= OAUTH_IDS.length || request.text("accessToken").isEmpty()) {
            return ApiServer.Reply.fail(400, "授权信息不完整");
        }
        String id = request.text(OAUTH_IDS[type]);
        if (id.isEmpty()) {
            return ApiServer.Reply.fail(400, "缺少" + OAUTH_IDS[type]);
        }
        JsonObject user = user("oauth" + type, id);
        if (user == null) {
            user = newUser("用户" + id.substring(0, Math.min(4, id.length())));
            user.addProperty("oauth" + type, id);
            user.addProperty("isBindMobile", 0);
        }
        return ApiServer.Reply.ok(signIn(user));
    }

    private Object autoLogin(ApiServer.Request request) {
        JsonObject user = request.text("token").isEmpty() ? null : user("token", request.text("token"));
        if (user == null) {
            return ApiServer.Reply.fail(401, "登录已失效，请重新登录");
        }
        return ApiServer.Reply.ok(view(user));
    }

    private JsonObject newUser(String nickName) {
        int id = data().get("nextUserId").getAsInt();
        data().addProperty("nextUserId", id + 1);
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", "");
        data().getAsJsonArray("users").add(user);
        return user;
    }

    /** A new token and session for the user. */
    private JsonObject signIn(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("session_id", UUID.randomUUID().toString());
        return view(user);
    }

    /** The user as the app sees it: no password, no third-party ids. */
    private static JsonObject view(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"userId", "mobile", "nickName", "avatar", "isBindMobile", "token", "session_id"}) {
            if (user.has(field)) {
                view.add(field, user.get(field));
            }
        }
        return view;
    }
}
