/*
 * Part of the API server stand-in: points. Its rules give each behaviour's points, at most a daily
 * limit a day; a tracked behaviour of a token's user adds an entry to the ledger by them. The user
 * of a request's "token" header gets the total, today's rules with what each gave today, the
 * ledger by page (newest first), and the points remark page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class PointArea implements ApiServer.Area {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/mine/points_remark", request -> ApiServer.Reply.ok(data().get("remark")));
        server.on("api/mine/points", this::total);
        server.on("api/mine/points/rules_today", this::rulesToday);
        server.on("api/mine/points/history", this::history);
        server.on("api/mine/points/track", this::track);
    }

    private JsonObject data() {
        return server.store.area("point");
    }

    private JsonObject user(ApiServer.Request request) {
        return MineArea.account(server, request.headers.get("token"));
    }

    /** The user's ledger entries, newest first (the ledger is kept in time order). */
    private List<JsonObject> entries(JsonObject user) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement entry : data().getAsJsonArray("ledger")) {
            if (entry.getAsJsonObject().get("userId").equals(user.get("userId"))) {
                entries.add(0, entry.getAsJsonObject());
            }
        }
        return entries;
    }

    /** The points the user earned by the rule today. */
    private int today(JsonObject user, JsonObject rule) {
        int points = 0;
        for (JsonObject entry : entries(user)) {
            if (entry.get("behavior").equals(rule.get("behavior")) && entry.get("time").getAsString().startsWith(LocalDate.now().toString())) {
                points += entry.get("points").getAsInt();
            }
        }
        return points;
    }

    private static Object signedOut() {
        return ApiServer.Reply.fail(401, "请先登录");
    }

    private Object total(ApiServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return signedOut();
        }
        int points = 0;
        for (JsonObject entry : entries(user)) {
            points += entry.get("points").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("integration", points);
        return ApiServer.Reply.ok(answer);
    }

    private Object rulesToday(ApiServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return signedOut();
        }
        JsonArray rules = new JsonArray();
        for (JsonElement rule : data().getAsJsonArray("rules")) {
            JsonObject answer = rule.getAsJsonObject().deepCopy();
            answer.addProperty("todayPoints", today(user, answer));
            rules.add(answer);
        }
        return ApiServer.Reply.ok(rules);
    }

    private Object history(ApiServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return signedOut();
        }
        List<JsonObject> entries = entries(user);
        int from = Math.min(entries.size(), (Math.max(1, request.number("page", 1)) - 1) * PAGE_SIZE);
        JsonArray page = new JsonArray();
        entries.subList(from, Math.min(entries.size(), from + PAGE_SIZE)).forEach(page::add);
        return ApiServer.Reply.ok(page);
    }

    /** Adds the behaviour's points, up to what its daily limit leaves. */
    private Object track(ApiServer.Request request) {
        JsonObject user = MineArea.account(server, request.text("token"));
        JsonObject rule = null;
        for (JsonElement each : data().getAsJsonArray("rules")) {
            if (each.getAsJsonObject().get("behavior").getAsString().equals(request.text("behavior"))) {
                rule = each.getAsJsonObject();
            }
        }
        if (user == null) {
            return signedOut();
        } else if (rule == null) {
            return ApiServer.Reply.fail(400, "该行为没有积分");
        }
        int points = Math.min(rule.get("points").getAsInt(), rule.get("dailyLimit").getAsInt() - today(user, rule));
        if (points <= 0) {
            return ApiServer.Reply.fail(400, "今日该项积分已达上限");
        }
        JsonObject entry = new JsonObject();
        entry.add("userId", user.get("userId"));
        entry.add("behavior", rule.get("behavior"));
        entry.add("name", rule.get("name"));
        entry.addProperty("points", points);
        entry.addProperty("time", LocalDateTime.now().format(TIME));
        data().getAsJsonArray("ledger").add(entry);
        return ApiServer.Reply.ok(entry);
    }
}
