/*
 * Part of the API server stand-in: its in-memory data. Each area's data is loaded, when first
 * asked for, from the classpath resource server/seed/<area>.json, and then changed in place by the
 * requests. reset() goes back to the seed.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final Map<String, JsonObject> areas = new HashMap<>();

    public synchronized JsonObject area(String name) {
        JsonObject data = areas.get(name);
        if (data == null) {
            try (Reader reader = new InputStreamReader(
                    Store.class.getResourceAsStream("/server/seed/" + name + ".json"), StandardCharsets.UTF_8)) {
                data = new JsonParser().parse(reader).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("no seed for " + name, e);
            }
            areas.put(name, data);
        }
        return data;
    }

    public synchronized void reset() {
        areas.clear();
    }
}
