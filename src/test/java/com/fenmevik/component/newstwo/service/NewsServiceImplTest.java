package com.fenmevik.component.newstwo.service;

import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.google.gson.JsonObject;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class NewsServiceImplTest extends AppTestBase {

    @Test
    public void likesAndLinkVisitsAreCountedByTheServer() {
        // made directly: its route is in the news group, whose root comes with the news list
        NewsService news = new NewsServiceImpl();
        news.init(RuntimeEnvironment.getApplication());
        // The flag is a one-element array so that the callback can set it while the variable
        // itself stays effectively final.
        boolean[] liked = {false};
        news.likeMediaAssets("102", new OnNewsServiceCallBack() {
            @Override
            public void onSuccess() {
                liked[0] = true;
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The like is answered asynchronously, so waitFor runs the main looper until onSuccess has
        // set the flag, failing after 15 seconds.
        waitFor(() -> liked[0]);
        JsonObject store = server.store.area("commonpage");
        assertEquals(1, store.getAsJsonObject("news").getAsJsonObject("102").get("likes").getAsInt());

        news.visitLink("https://link.example/5");
        news.visitLink("https://link.example/5");
        // visitLink takes no callback, so this polls the stored visits instead. The whole JSON
        // text is compared, so any other visited link keeps it from matching.
        waitFor(() -> store.getAsJsonObject("visits").toString().equals("{\"https://link.example/5\":2}"));
    }
}
