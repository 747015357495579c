/*
 * Part of the API server stand-in: accounts. It issues a verify code per mobile (kept in the store
 * under "codes", where a real server would send it by SMS), registers with it, logs in with mobile
 * and password or with a third-party account's token, binds a mobile with a code to an account that
 * a third-party sign-in made, resets a password with a code, and checks a stored token for the
 * app's auto login. The user of a request's "token" header changes the profile, uploads an avatar
 * (kept in the store under "files" and served from api/mine/file/), enters an inviter's invitation
 * code once, and closes the account.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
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
        server.on("api/mine/bind_mobile", this::bindMobile);
        server.on("api/mine/auto_login", this::autoLogin);
        server.on("api/mine/update_user", this::updateUser);
        server.on("api/mine/avatar", this::avatar);
        server.on("api/mine/file/*", this::file);
        server.on("api/mine/check_invitation", this::checkInvitation);
        server.on("api/mine/close_account", this::closeAccount);
    }

    private JsonObject data() {
        return server.store.area("mine");
    }

    private JsonObject user(String field, String value) {
        return find(data(), field, value);
    }

    /** The account of a token, or null. */
    static JsonObject account(ApiServer server, String token) {
        return token == null || token.isEmpty() ? null : find(server.store.area("mine"), "token", token);
    }

    private static JsonObject find(JsonObject data, String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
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
        return request.text("passwd").isEmpty() ? "请输入密码" : codeRefusal(request);
    }

    /** Why the verify code of "mobile" is refused, or null; a right code is used up. */
    private String codeRefusal(ApiServer.Request request) {
        JsonElement code = data().getAsJsonObject("codes").get(request.text("mobile"));
        if (code == null || !code.getAsString().equals(request.text("verifyCode"))) {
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
        if (user == null || !user.has("passwd") || !user.get("passwd").getAsString().equals(request.text("passwd"))) {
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

    /** Gives the account of "token" the mobile of a right verify code and signs it in. */
    private Object bindMobile(ApiServer.Request request) {
        JsonObject user = account(server, request.text("token"));
        String mobile = request.text("mobile");
        String refusal = user == null ? "授权已失效，请重新登录" : user("mobile", mobile) != null ? "该手机号已绑定其他账号" : codeRefusal(request);
        if (refusal != null) {
            return ApiServer.Reply.fail(400, refusal);
        }
        user.addProperty("mobile", mobile);
        user.addProperty("isBindMobile", 1);
        return ApiServer.Reply.ok(signIn(user));
    }

    private Object autoLogin(ApiServer.Request request) {
        JsonObject user = request.text("token").isEmpty() ? null : user("token", request.text("token"));
        return user == null ? ApiServer.Reply.fail(401, "登录已失效，请重新登录") : ApiServer.Reply.ok(view(user));
    }

    private static Object signedOut() {
        return ApiServer.Reply.fail(401, "请先登录");
    }

    /** Sets the nickName and the avatar (url) that the request has. */
    private Object updateUser(ApiServer.Request request) {
        JsonObject user = account(server, request.headers.get("token"));
        if (user == null) {
            return signedOut();
        } else if (request.param("nickName") != null && request.text("nickName").trim().isEmpty()) {
            return ApiServer.Reply.fail(400, "昵称不能为空");
        }
        for (String field : new String[]{"nickName", "avatar"}) {
            if (request.param(field) != null) {
                user.addProperty(field, request.text(field).trim());
            }
        }
        return ApiServer.Reply.ok(view(user));
    }

    /** Keeps the "image" part and answers its url. */
    private Object avatar(ApiServer.Request request) {
        byte[] image = request.files.get("image");
        if (account(server, request.headers.get("token")) == null) {
            return signedOut();
        } else if (image == null || image.length == 0) {
            return ApiServer.Reply.fail(400, "请选择图片");
        }
        String id = UUID.randomUUID().toString();
        data().getAsJsonObject("files").addProperty(id, Base64.getEncoder().encodeToString(image));
        return ApiServer.Reply.ok("http://" + request.host + "/api/mine/file/" + id);
    }

    private Object file(ApiServer.Request request) {
        JsonElement file = data().getAsJsonObject("files").get(request.path.substring(request.path.lastIndexOf('/') + 1));
        return file == null ? ApiServer.Reply.fail(404, "no such file") : Base64.getDecoder().decode(file.getAsString());
    }

    /** The inviter's code, once per user, of another user. */
    private Object checkInvitation(ApiServer.Request request) {
        JsonObject user = account(server, request.headers.get("token"));
        String code = request.text("invitationCode").trim();
        JsonObject inviter = user("invitationCode", code);
        if (user == null) {
            return signedOut();
        } else if (user.has("inviter")) {
            return ApiServer.Reply.fail(400, "您已填写过邀请码");
        } else if (inviter == null) {
            return ApiServer.Reply.fail(400, "邀请码不存在");
        } else if (inviter == user) {
            return ApiServer.Reply.fail(400, "不能填写自己的邀请码");
        }
        user.addProperty("inviter", code);
        JsonObject reply = ApiServer.Reply.ok(view(user));
        reply.addProperty("msg", "邀请码填写成功");
        return reply;
    }

    private Object closeAccount(ApiServer.Request request) {
        JsonObject user = account(server, request.headers.get("token"));
        if (user == null) {
            return signedOut();
        }
        data().getAsJsonArray("users").remove(user);
        return ApiServer.Reply.ok(null);
    }

    private JsonObject newUser(String nickName, int isBindMobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", data().get("nextUserId").getAsInt());
        data().addProperty("nextUserId", user.get("userId").getAsInt() + 1);
        user.addProperty("nickName", nickName);
        user.addProperty("avatar", "");
        user.addProperty("isBindMobile", isBindMobile);
        user.addProperty("invitationCode", String.format("CN%04d", user.get("userId").getAsInt()));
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
