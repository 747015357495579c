/*
 * Part of the API server stand-in: the reports (爆料), listed a page at a time, newest first, and
 * one report by its id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FactArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/fact/tips", this::tips);
        server.on("api/fact/tip", this::tip);
    }

    /** Page page (from 1) of pageSize reports, newest createTime first; past the end an empty list. */
    private Object tips(ApiServer.Request request) {
        int page = request.number("page", 0);
        int pageSize = request.number("pageSize", 0);
        if (page < 1 || pageSize < 1) {
            return ApiServer.Reply.fail(400, "page and pageSize are required");
        }
        List<JsonObject> tips = new ArrayList<>();
        for (JsonElement tip : server.store.area("fact").getAsJsonArray("tips")) {
            tips.add(tip.getAsJsonObject());
        }
        tips.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(tips.size(), page * pageSize); i++) {
            answer.add(tips.get(i));
        }
        return ApiServer.Reply.ok(answer);
    }

    private Object tip(ApiServer.Request request) {
        for (JsonElement tip : server.store.area("fact").getAsJsonArray("tips")) {
            if (tip.getAsJsonObject().get("id").getAsString().equals(request.text("id"))) {
                return ApiServer.Reply.ok(tip);
            }
        }
        return ApiServer.Reply.fail(404, "爆料不存在");
    }
}
