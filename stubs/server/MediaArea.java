/*
 * Part of the API server stand-in: albums (图集) and their pictures, live rooms, and the posts of an
 * image-and-text live room, newest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MediaArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/media/album", request -> find("albums", request, "图集不存在"));
        server.on("api/media/live_room", request -> find("liverooms", request, "直播间不存在"));
        server.on("api/media/image_live", this::imageLive);
    }

    private Object find(String kind, ApiServer.Request request, String missing) {
        JsonElement found = server.store.area("media").getAsJsonObject(kind).get(request.text("id"));
        return found == null ? ApiServer.Reply.fail(404, missing) : ApiServer.Reply.ok(found);
    }

    /** The posts of room id, newest createTime first. */
    private Object imageLive(ApiServer.Request request) {
        JsonElement posts = server.store.area("media").getAsJsonObject("imagelive").get(request.text("id"));
        if (posts == null) {
            return ApiServer.Reply.fail(404, "直播间不存在");
        }
        List<JsonElement> sorted = new ArrayList<>();
        posts.getAsJsonArray().forEach(sorted::add);
        sorted.sort((a, b) -> b.getAsJsonObject().get("createTime").getAsString().compareTo(a.getAsJsonObject().get("createTime").getAsString()));
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return ApiServer.Reply.ok(answer);
    }
}
