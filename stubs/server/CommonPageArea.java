/*
 * Part of the API server stand-in: the common pages' news detail and likes, link visits, the
 * ask-policy (问政) links, the shop's authorisation of a session and the phone numbers (电话).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class CommonPageArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/commonpage/news/detail", this::detail);
        server.on("api/commonpage/news/like", this::like);
        server.on("api/commonpage/link/visit", this::visit);
        server.on("api/commonpage/askpolicy/link", this::askPolicy);
        server.on("api/commonpage/store/authorization", this::authorization);
        server.on("api/commonpage/tels", request -> ApiServer.Reply.ok(data().get("tels")));
    }

    private JsonObject data() {
        return server.store.area("commonpage");
    }

    private JsonObject news(ApiServer.Request request) {
        return data().getAsJsonObject("news").getAsJsonObject(request.text("id"));
    }

    private Object detail(ApiServer.Request request) {
        JsonObject news = news(request);
        return news == null ? ApiServer.Reply.fail(404, "新闻不存在") : ApiServer.Reply.ok(news);
    }

    /** One more like of the news: its new count. */
    private Object like(ApiServer.Request request) {
        JsonObject news = news(request);
        if (news == null) {
            return ApiServer.Reply.fail(404, "新闻不存在");
        }
        news.addProperty("likes", news.get("likes").getAsInt() + 1);
        return ApiServer.Reply.ok(news.get("likes"));
    }

    /** One more visit of the link: its new count. */
    private Object visit(ApiServer.Request request) {
        String url = request.text("url");
        if (url.isEmpty()) {
            return ApiServer.Reply.fail(400, "缺少链接");
        }
        JsonObject visits = data().getAsJsonObject("visits");
        int count = visits.has(url) ? visits.get(url).getAsInt() + 1 : 1;
        visits.addProperty(url, count);
        return ApiServer.Reply.ok(count);
    }

    private Object askPolicy(ApiServer.Request request) {
        JsonElement link = data().getAsJsonObject("askpolicy").get(request.text("id"));
        return link == null ? ApiServer.Reply.fail(404, "没有该问政栏目") : ApiServer.Reply.ok(link);
    }

    /** Whether the session's user authorised the shop; a session is needed. */
    private Object authorization(ApiServer.Request request) {
        String session = request.text("sessionid");
        if (session.isEmpty()) {
            return ApiServer.Reply.fail(401, "请先登录");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("authorized", data().getAsJsonArray("store_authorized").contains(new JsonPrimitive(session)));
        return ApiServer.Reply.ok(answer);
    }
}
