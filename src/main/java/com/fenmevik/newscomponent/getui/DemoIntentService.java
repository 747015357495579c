package com.fenmevik.newscomponent.getui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

/**
 * Receives the push messages. A message whose JSON payload names a news id opens the main screen
 * with its id, type, url and title, and the main screen opens that news.
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        JsonObject news = new Gson().fromJson(new String(msg.getPayload(), StandardCharsets.UTF_8), JsonObject.class);
        String id = text(news, "id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ARouter.getInstance().build("/app/main_activity")
                .withString("id", id)
                .withString("type", text(news, "type"))
                .withString("url", text(news, "url"))
                .withString("title", text(news, "title"))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) ? json.get(name).getAsString() : null;
    }
}
