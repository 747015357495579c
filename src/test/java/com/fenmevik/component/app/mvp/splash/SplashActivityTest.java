/*
 * Starts the app from its launcher intent and checks that the splash screen hands over to the main
 * screen. With adverts from the server, the main screen shows them; when the server lists none, no
 * advert view appears. launchToMain resolves the launcher activity, waits for the splash screen to
 * finish, and builds MainActivity from the intent the splash screen started.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Intent;
import android.widget.FrameLayout;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.JsonArray;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    /** Starts the launcher and the page it opens once the server answered. */
    private MainActivity launchToMain() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package's launcher entry must be the splash activity.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // waitFor polls until the splash screen is finishing; the intent it started is then next
        // in the queue.
        waitFor(splash::isFinishing);
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensMainScreenWithTheServersAdverts() {
        MainActivity activity = launchToMain();
        // The adverts reach the main screen as the serializable advertList extra.
        List<Advert> adverts = (List<Advert>) activity.getIntent().getSerializableExtra("advertList");
        assertEquals("https://img.example/splash/1.png", adverts.get(0).getImageUrl());
        FrameLayout content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
        // two adverts of 3 and 2 seconds
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        // After 4 of the 3 + 2 = 5 seconds the adverts must still cover the screen. After 2 more
        // seconds, 6 in all, they must be gone.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
    }

    @Test
    public void noAdvertsFromServerOpensMainScreenWithout() {
        // An empty adverts array in the server's app area, so the main screen starts without an
        // advert view.
        server.store.area("app").add("adverts", new JsonArray());
        FrameLayout content = launchToMain().findViewById(android.R.id.content);
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
    }
}
