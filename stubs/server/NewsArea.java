/*
 * Part of the API server stand-in: the news lists (a channel's blocks, twelve a page), the
 * navigation menus by type and the saved order of the home channels, the top adverts, the
 * service categories of a gov-affair block, and a subject's intro.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NewsArea implements ApiServer.Area {
    static final int PAGE_SIZE = 12;
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/news/list", this::list);
        server.on("publish/clt/resource/portal/v1/navigation.jsp", this::navigation);
        server.on("api/news/gov_affair", this::govAffair);
        server.on("api/news/navigation/sort", this::sort);
        server.on("api/news/advert/top", request -> ApiServer.Reply.ok(data().get("adverts")));
        server.on("api/news/subject_intro", this::subjectIntro);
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

    /**
     * Saves the home channels: id is a JSON array of {id, sort}, the channels to show, each with
     * its place; every other channel of the menu becomes one that may be added.
     */
    private Object sort(ApiServer.Request request) {
        JsonArray order;
        try {
            order = new JsonParser().parse(request.text("id")).getAsJsonArray();
        } catch (RuntimeException e) {
            return ApiServer.Reply.fail(400, "id must be a JSON array");
        }
        if (request.text("sort").isEmpty()) {
            return ApiServer.Reply.fail(400, "sort required");
        }
        JsonObject menu = data().getAsJsonObject("navigation").getAsJsonArray("home").get(0).getAsJsonObject();
        Map<String, JsonObject> channels = new LinkedHashMap<>();
        for (String list : new String[]{"sub", "other"}) {
            for (JsonElement channel : menu.getAsJsonArray(list)) {
                channels.put(channel.getAsJsonObject().get("id").getAsString(), channel.getAsJsonObject().deepCopy());
            }
        }
        List<JsonObject> sub = new ArrayList<>();
        for (JsonElement entry : order) {
            JsonObject channel = channels.remove(entry.getAsJsonObject().get("id").getAsString());
            if (channel == null) {
                return ApiServer.Reply.fail(404, "no channel " + entry.getAsJsonObject().get("id"));
            }
            channel.addProperty("sort", entry.getAsJsonObject().get("sort").getAsString());
            sub.add(channel);
        }
        sub.sort(Comparator.comparingInt(channel -> channel.get("sort").getAsInt()));
        menu.add("sub", new Gson().toJsonTree(sub));
        menu.add("other", new Gson().toJsonTree(channels.values()));
        return ApiServer.Reply.ok(null);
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

    /** The subject id: the block of that id, in whichever list holds it. */
    private Object subjectIntro(ApiServer.Request request) {
        String id = request.text("id");
        for (Map.Entry<String, JsonElement> list : data().getAsJsonObject("lists").entrySet()) {
            for (JsonElement block : list.getValue().getAsJsonArray()) {
                if (id.equals(block.getAsJsonObject().get("id").getAsString())) {
                    return ApiServer.Reply.ok(block);
                }
            }
        }
        return ApiServer.Reply.fail(404, "no subject " + id);
    }

    private static JsonArray array(JsonObject map, String key) {
        return map.has(key) ? map.getAsJsonArray(key) : new JsonArray();
    }
}
