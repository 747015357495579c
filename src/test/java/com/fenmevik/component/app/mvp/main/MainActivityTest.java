/*
 * Drives MainActivity under Robolectric through its tabs, the service event, back handling, the
 * version upgrade dialog, the privacy dialog, launch adverts and push start-up. Each test starts
 * the activity by routing to it and then building it from the intent that routing recorded, so
 * extras set on the route reach the activity. Server answers come from the test server's store,
 * which some tests edit before launching. waitFor holds a test until an asynchronous result
 * appears.
 */
package com.fenmevik.component.app.mvp.main;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.mine.MineFragment;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.flyco.tablayout.CommonTabLayout;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.igexin.sdk.GTIntentService;
import com.veldazo.cangnan.AppTestBase;
import com.veldazo.cangnan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Robolectric records the started intent instead of launching it. setup() then runs that
     * intent's activity through create, start and resume, so the postcard's extras arrive in
     * getIntent().
     */
    private MainActivity launch(Postcard postcard) {
        postcard.navigation();
        return Robolectric.buildActivity(MainActivity.class, nextStartedActivity()).setup().get();
    }

    private MainActivity launch() {
        return launch(ARouter.getInstance().build("/app/main_activity"));
    }

    /**
     * Returns null while no fragment with that tag is attached; the waitFor calls poll on this.
     */
    private static DialogFragment dialog(MainActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Stores 1.0.30 as the latest version in the server's app area. Only the privacy test calls
     * this, and it does so before launching.
     */
    private static void noUpgrade() {
        server.store.area("app").getAsJsonObject("latest").addProperty("version", "1.0.30");
    }

    @Test
    public void tabsAndPagesStayInStep() {
        MainActivity activity = launch();
        CommonTabLayout tabs = activity.findViewById(R.id.common_tab_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, tabs.getChildCount());
        String[] titles = {"新闻", "服务", "苍农一品", "我的"};
        for (int i = 0; i < titles.length; i++) {
            // The second child of each tab is read as its title text, in tab order.
            assertEquals(titles[i], ((TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(4, pager.getAdapter().getCount());

        // Clicking tab 2 must move the pager to page 2, and moving the pager to page 3 must select
        // tab 3, so the link is checked in both directions.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
        // Page 3, the last one, must be built by the adapter as a MineFragment.
        assertEquals(MineFragment.class, ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getClass());
    }

    @Test
    public void serviceEventSwitchesToTheServicePage() {
        MainActivity activity = launch();
        // The payload is an empty Object, so only the tag selects the receiver. Idling the main
        // looper delivers the event before the check that the pager is on page 1.
        EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void backIsOfferedToChildFirstThenNeedsTwoPresses() {
        MainActivity activity = launch();
        BackTaker taker = new BackTaker();
        // commitNow attaches the child synchronously, so it is present for the first back press.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, taker).commitNow();
        // While a child handles back and returns true, the activity neither shows the exit toast
        // nor finishes.
        activity.onBackPressed();
        assertTrue(taker.offered);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once the child is removed, the first press only shows the toast and the second press
        // finishes the activity.
        activity.getSupportFragmentManager().beginTransaction().remove(taker).commitNow();
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionDownloadsAndHandsPackageToInstaller() {
        // A mounted external storage state lets the download go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = launch();
        // The upgrade dialog appears only once the version check has answered, so the test waits
        // for it.
        waitFor(() -> dialog(activity, "VersionUpgradeDialog") != null);
        View view = dialog(activity, "VersionUpgradeDialog").getView();
        assertTrue(((TextView) view.findViewById(R.id.tv_upgrade_features)).getText().toString().contains("修复已知问题"));
        view.findViewById(R.id.btn_upgrade).performClick();
        // Clicking upgrade must show a progress dialog while the download runs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued, so nextStartedActivity below takes the same intent and
        // checks its type.
        waitFor(() -> {
            Intent installer = shadowOf(app).peekNextStartedActivity();
            return installer != null && Intent.ACTION_VIEW.equals(installer.getAction());
        });
        assertEquals("application/vnd.android.package-archive", nextStartedActivity().getType());
        // Once the installer intent is sent, the progress dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upgradeNeedsSdCardAndUrl() {
        // With storage removed, the upgrade click only shows the no-SD-card toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MainActivity activity = launch();
        waitFor(() -> dialog(activity, "VersionUpgradeDialog") != null);
        dialog(activity, "VersionUpgradeDialog").getView().findViewById(R.id.btn_upgrade).performClick();
        assertEquals("未检测到SD卡", ShadowToast.getTextOfLatestToast());

        // An empty file entry in the server's latest version means that a fresh launch's upgrade
        // click opens no progress dialog.
        server.store.area("app").getAsJsonObject("latest").addProperty("file", "");
        MainActivity second = launch();
        waitFor(() -> dialog(second, "VersionUpgradeDialog") != null);
        dialog(second, "VersionUpgradeDialog").getView().findViewById(R.id.btn_upgrade).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void privacyPolicyShowsUntilAgreed() {
        noUpgrade();
        MainActivity activity = launch();
        waitFor(() -> dialog(activity, "PrivacyPolicyDialog") != null);
        View view = dialog(activity, "PrivacyPolicyDialog").getView();
        assertEquals("隐私政策", ((TextView) view.findViewById(R.id.tv_privacy_title)).getText().toString());
        view.findViewById(R.id.btn_privacy_agree).performClick();
        // Agreeing stores privacy version "2" in the user config.
        assertEquals("2", UserConfigUtil.getPrivacyVersion());

        MainActivity again = launch();
        // The second launch gets 1.5 seconds of real time to show the dialog before its absence is
        // asserted. Without this wait the check could pass before any asynchronous answer had a
        // chance to arrive.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(dialog(again, "PrivacyPolicyDialog"));
    }

    @Test
    public void advertsShowOverTheScreenUntilTheirTimeEnds() {
        ArrayList<Advert> adverts = new ArrayList<>();
        adverts.add(new Advert("http://127.0.0.1/advert.png", "http://127.0.0.1/advert", 1));
        MainActivity activity = launch(ARouter.getInstance().build("/app/main_activity").withSerializable("advertList", adverts));
        FrameLayout content = activity.findViewById(android.R.id.content);
        // While an advert runs, the advert view is the top child of the content frame.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
        // After two seconds of main looper time, the top child must no longer be the advert view.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof SplashView);
    }

    @Test
    public void pushStartsAndAMessageWithNewsOpensTheMainScreen() {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        // Starting the activity must start the push service first and the intent service second.
        // Each getNextStartedService call takes the next recorded start.
        assertEquals(DemoPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(DemoIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The payload JSON has id, type and title but no url, so the opened intent's url extra is
        // null. A payload without an id would open nothing.
        Intent message = new Intent(app, DemoIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, "{\"id\":\"88\",\"type\":\"1\",\"title\":\"通知\"}".getBytes(StandardCharsets.UTF_8));
        // create and startCommand deliver the message intent to DemoIntentService, which routes to
        // the main screen with the news fields.
        Robolectric.buildService(DemoIntentService.class, message).create().startCommand(0, 1);
        Intent opened = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("88", opened.getStringExtra("id"));
        assertEquals("通知", opened.getStringExtra("title"));
    }

    /**
     * A child fragment that takes every back press and records that it was offered one.
     */
    public static class BackTaker extends Fragment implements FragmentBackHandler {
        public boolean offered;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // A bare view is enough, because the fragment is added to the content frame only for
            // its back handling.
            return new View(inflater.getContext());
        }

        @Override
        public boolean onBackPressed() {
            offered = true;
            // Returning true reports the press as handled, so the activity must go no further.
            return true;
        }
    }
}
