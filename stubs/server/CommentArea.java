/*
 * Part of the API server stand-in: the comments of a news item or video (listed a page at a time,
 * newest first; posted by a signed-in user), and complaints about a news item with one of the
 * listed reasons.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

final class CommentArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/comment/list", this::list);
        server.on("api/comment/add", this::add);
        server.on("api/comment/complain_reasons", request -> ApiServer.Reply.ok(data().get("reasons")));
        server.on("api/comment/complain", this::complain);
    }

    private JsonObject data() {
        return server.store.area("comment");
    }

    private JsonArray comments(String id) {
        JsonObject all = data().getAsJsonObject("comments");
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    /** Page page (from 1) of pageSize comments of id, newest first; past the end an empty list. */
    private Object list(ApiServer.Request request) {
        int page = request.number("page", 0);
        int pageSize = request.number("pageSize", 0);
        if (request.text("id").isEmpty() || page < 1 || pageSize < 1) {
            return ApiServer.Reply.fail(400, "id, page and pageSize are required");
        }
        JsonArray comments = comments(request.text("id"));
        JsonArray answer = new JsonArray();
        for (int i = comments.size() - 1 - (page - 1) * pageSize; i >= 0 && i >= comments.size() - page * pageSize; i--) {
            answer.add(comments.get(i));
        }
        return ApiServer.Reply.ok(answer);
    }

    /** The token's user comments on id: the new comment. */
    private Object add(ApiServer.Request request) {
        JsonObject user = MineArea.account(server, request.text("token"));
        if (user == null) {
            return ApiServer.Reply.fail(401, "请先登录");
        } else if (request.text("id").isEmpty() || request.text("content").trim().isEmpty()) {
            return ApiServer.Reply.fail(400, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data().get("nextId").getAsInt());
        data().addProperty("nextId", comment.get("id").getAsInt() + 1);
        comment.add("nickName", user.get("nickName"));
        comment.addProperty("content", request.text("content").trim());
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comments(request.text("id")).add(comment);
        return ApiServer.Reply.ok(comment);
    }

    private Object complain(ApiServer.Request request) {
        if (request.text("id").isEmpty() || !data().getAsJsonArray("reasons").contains(new JsonPrimitive(request.text("reason")))) {
            return ApiServer.Reply.fail(400, "请选择投诉原因");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", request.text("id"));
        complaint.addProperty("reason", request.text("reason"));
        data().getAsJsonArray("complaints").add(complaint);
        return ApiServer.Reply.ok(null);
    }
}
