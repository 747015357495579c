/*
 * Part of the API server stand-in: the news lists (a channel's blocks, twelve a page), the
 * navigation menus by type, and the service categories of a gov-affair block.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class NewsArea implements ApiServer.Area {
    static final int PAGE_SIZE = 12;
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/news/list", this::list);
        server.on("publish/clt/resource/portal/v1/navigation.jsp", this::navigation);
        server.on("api/news/gov_affair", this::govAffair);
    }

    private JsonObject data() {
        return server.store.area("news");
    }

    /** Page page (from 1) of channel id's blocks; page 0 gives them all, an unknown id none. */
    private Object list(ApiServer.Request request) {
        String id = request.text("id");
        if (id.isEmpty()) {
            return ApiServer.Reply.fail(400, "id required");
        }
        JsonArray blocks = array(data().getAsJsonObject("lists"), id);
        int page = request.number("page", 1);
        JsonArray slice = new JsonArray();
        for (int i = page == 0 ? 0 : (page - 1) * PAGE_SIZE; i >= 0 && i < blocks.size() && (page == 0 || i < page * PAGE_SIZE); i++) {
            slice.add(blocks.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("block", slice);
        return ApiServer.Reply.ok(answer);
    }

    /** The menus of type: the channels shown (sub) and those that may be added (other). */
    private Object navigation(ApiServer.Request request) {
        String type = request.text("type");
        if (type.isEmpty()) {
            return ApiServer.Reply.fail(400, "type required");
        }
        return ApiServer.Reply.ok(array(data().getAsJsonObject("navigation"), type));
    }

    /** The categories of service id, each with its entries. */
    private Object govAffair(ApiServer.Request request) {
        String id = request.text("id");
        if (id.isEmpty()) {
            return ApiServer.Reply.fail(400, "id required");
        }
        // when a region is asked for, only the entries of that region
        String region = request.param("region");
        JsonArray categories = array(data().getAsJsonObject("govaffair"), id).deepCopy();
        for (int i = 0; region != null && i < categories.size(); i++) {
            JsonArray entries = categories.get(i).getAsJsonObject().getAsJsonObject("items").getAsJsonArray("list");
            for (int j = entries.size() - 1; j >= 0; j--) {
                JsonObject entry = entries.get(j).getAsJsonObject();
                if (!entry.has("region") || !region.equals(entry.get("region").getAsString())) {
                    entries.remove(j);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("categoryinfo", categories);
        return ApiServer.Reply.ok(answer);
    }

    private static JsonArray array(JsonObject map, String key) {
        return map.has(key) ? map.getAsJsonArray(key) : new JsonArray();
    }
}
