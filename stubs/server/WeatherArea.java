/*
 * Part of the API server stand-in: the weather now at each town it knows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WeatherArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/weather/live", this::live);
    }

    /** The weather now at city, as the one entry of lives. */
    private Object live(ApiServer.Request request) {
        String city = request.text("city");
        if (city.isEmpty()) {
            return ApiServer.Reply.fail(400, "city required");
        }
        JsonObject live = server.store.area("weather").getAsJsonObject("cities").getAsJsonObject(city);
        if (live == null) {
            return ApiServer.Reply.fail(404, "no weather for " + city);
        }
        JsonArray lives = new JsonArray();
        lives.add(live);
        JsonObject answer = new JsonObject();
        answer.add("lives", lives);
        return ApiServer.Reply.ok(answer);
    }
}
