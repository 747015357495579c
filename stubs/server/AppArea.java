/*
 * Part of the API server stand-in: the app's version check, its privacy policy, its splash adverts
 * and the download of a new version.
 */
package server;

import com.google.gson.JsonObject;

final class AppArea implements ApiServer.Area {
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.on("api/app/version", this::version);
        server.on("api/app/privacy", this::privacy);
        server.on("api/app/splash", this::splash);
        server.on("files/*", this::download);
    }

    private JsonObject data() {
        return server.store.area("app");
    }

    /** status 1 with the latest version's features and download url when it is newer. */
    private Object version(ApiServer.Request request) {
        if (!data().get("code").getAsString().equals(request.param("code"))) {
            return ApiServer.Reply.fail(400, "unknown app code");
        }
        JsonObject latest = data().getAsJsonObject("latest");
        JsonObject answer = new JsonObject();
        boolean newer = compare(latest.get("version").getAsString(), request.text("version")) > 0;
        answer.addProperty("status", newer ? 1 : 0);
        if (newer) {
            answer.addProperty("newfeature", latest.get("newfeature").getAsString());
            answer.addProperty("isforced", latest.get("isforced").getAsInt());
            String file = latest.get("file").getAsString();
            answer.addProperty("url", file.isEmpty() ? "" : "http://" + request.host + "/files/" + file);
        }
        return ApiServer.Reply.ok(answer);
    }

    /** status 1 with the policy when the user accepted another version of it. */
    private Object privacy(ApiServer.Request request) {
        if (!data().get("code").getAsString().equals(request.param("code"))) {
            return ApiServer.Reply.fail(400, "unknown app code");
        }
        JsonObject privacy = data().getAsJsonObject("privacy").deepCopy();
        privacy.addProperty("status", privacy.get("version").getAsString().equals(request.param("version")) ? 0 : 1);
        return ApiServer.Reply.ok(privacy);
    }

    /** The splash adverts: picture, link and seconds each. */
    private Object splash(ApiServer.Request request) {
        if (!data().get("code").getAsString().equals(request.param("code"))) {
            return ApiServer.Reply.fail(400, "unknown app code");
        }
        return ApiServer.Reply.ok(data().getAsJsonArray("adverts"));
    }

    /** The package of the latest version: size bytes. */
    private Object download(ApiServer.Request request) {
        if (!request.path.equals("files/" + data().getAsJsonObject("latest").get("file").getAsString())) {
            return ApiServer.Reply.fail(404, "no such file");
        }
        byte[] apk = new byte[data().getAsJsonObject("latest").get("size").getAsInt()];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        return apk;
    }

    /** Compares dotted versions part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
