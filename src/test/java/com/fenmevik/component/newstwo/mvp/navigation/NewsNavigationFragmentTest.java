/*
 * Robolectric tests that reach the home and video navigation fragments through ARouter, attach
 * each to a bare FragmentActivity, and check their tabs, header buttons, dialogs, load errors and
 * back handling against data in `server.store`. A test edits the store before calling `open`, so
 * the fragment's first load sees the change. All helpers read from whatever fragment the latest
 * `open` attached, so after a second `open` in one test they see the new page. The `@After` hook
 * resets EasyGlide's static grey flag, which the advert test switches on for the whole process.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivityTest;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.veldazo.cangnan.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import me.bzcoder.easyglide.EasyGlide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsNavigationFragmentTest extends AppTestBase {
    private static final String HOME = "/news/news_navigation_fragment";
    private FragmentActivity host;
    private Fragment page;

    /**
     * `tabs` is the page count to wait for; zero skips the wait, for tests that look at the header
     * or error state rather than loaded tabs.
     */
    private void open(String route, String type, int tabs) {
        host = Robolectric.setupActivity(FragmentActivity.class);
        page = (Fragment) ARouter.getInstance().build(route).withString("type", type).navigation();
        // `commitNow` builds the fragment's view at once, so `pager()` and `view()` can read it
        // straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        if (tabs > 0) {
            waitFor(() -> pager().getAdapter().getCount() == tabs);
        }
    }

    private ViewPager pager() {
        return page.getView().findViewById(R.id.view_pager);
    }

    /**
     * Re-reads the pager on each step and collects each adapter page title, giving the visible tab
     * order, e.g. 推荐, 专题, 读报 for the default home menu.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager().getAdapter().getCount(); i++) {
            titles.add(pager().getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /**
     * Idling the main looper for 200 ms after the click lets posted and delayed work run, such as
     * dismissing a dialog or moving the pager, before the test asserts.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void click(int id) {
        click(view(id));
    }

    private <T extends View> T view(int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Returns null once the dialog has been dismissed, which tests use to check that it closed.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Takes the `index`-th row of the list `list` inside the dialog, then the view `id` within
     * that row. For example, `(edit, channel_selected_list, 2, channel_remove)` is the remove
     * button of the third selected channel.
     */
    private static View row(DialogFragment dialog, int list, int index, int id) {
        return ((ViewGroup) dialog.getView().findViewById(list)).getChildAt(index).findViewById(id);
    }

    /**
     * The first home menu entry: its `sub` array holds the shown channels and its `other` array
     * the ones not shown.
     */
    private JsonObject homeMenu() {
        return server.store.area("news").getAsJsonObject("navigation").getAsJsonArray("home").get(0).getAsJsonObject();
    }

    @After
    public void clearGrey() {
        EasyGlide.isGrayPicture = false;
    }

    @Test
    public void tabsLoadByTypeOnePagePerChannel() {
        // A fourth channel of type 47 raises the expected tab count from 3 to 4, and its page is a
        // plain `Fragment`.
        homeMenu().getAsJsonArray("sub").add(new JsonParser().parse("{\"id\":\"140\",\"name\":\"电视\",\"type\":\"47\",\"sort\":\"5\"}"));
        open(HOME, "home", 4);
        assertEquals(Arrays.asList("推荐", "专题", "读报", "电视"), titles());
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager().getAdapter();
        assertEquals(NewsListFragment.class, adapter.getItem(0).getClass());
        assertEquals(AskPolityFragment.class, adapter.getItem(2).getClass());
        // The 读报 channel's page is a web page whose `url` argument comes from the menu data.
        assertEquals("https://paper.example/", adapter.getItem(2).getArguments().getString("url"));
        assertEquals(Fragment.class, adapter.getItem(3).getClass());

        // Reopening replaces both host and page, and the video type gives one tab with the add
        // button hidden.
        open("/news/video_navigation_fragment", "video", 1);
        assertEquals(Arrays.asList("少儿视频"), titles());
        assertEquals(View.GONE, view(R.id.tab_add_tvId).getVisibility());
    }

    @Test
    public void aReadPaperChannelTracksItsPointsForTheUser() {
        // The token stored for the first user matches the logged-in person, so the ledger entry is
        // credited to userId 1.
        server.store.area("mine").getAsJsonArray("users").get(0).getAsJsonObject().addProperty("token", "reader");
        UserInfoContainer.setPeople(new Gson().fromJson("{\"token\":\"reader\"}", PersonalInfo.class));
        // The entry count is taken before `open`, so the new ledger entry is expected at index
        // `entries`.
        int entries = server.store.area("point").getAsJsonArray("ledger").size();
        open(HOME, "home", 3);
        waitFor(() -> server.store.area("point").getAsJsonArray("ledger").size() == entries + 1);
        JsonObject entry = server.store.area("point").getAsJsonArray("ledger").get(entries).getAsJsonObject();
        assertEquals("ReadPaper", entry.get("behavior").getAsString());
        assertEquals(1, entry.get("userId").getAsInt());
    }

    @Test
    public void theSecondTopAdvertShowsAndSetsGreyMode() {
        open(HOME, "home", 3);
        // With the default adverts, the second one turns grey mode on and makes the search bar
        // transparent.
        assertTrue(EasyGlide.isGrayPicture);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) view(R.id.rl_search).getBackground()).getColor());

        // The flag is cleared by hand because the second `open` in this test runs before the
        // `@After` hook; with advert 1 removed, grey mode stays off.
        EasyGlide.isGrayPicture = false;
        server.store.area("news").getAsJsonArray("adverts").remove(1);
        open(HOME, "home", 3);
        assertFalse(EasyGlide.isGrayPicture);
    }

    @Test
    public void headerShowsTheWeather() {
        // Weather "晴" is expected to give the sunny icon, and the temperature text reads "18 C°".
        server.store.area("weather").getAsJsonObject("cities").getAsJsonObject("cangnan").addProperty("weather", "晴");
        open(HOME, "home", 0);
        waitFor(() -> ((TextView) view(R.id.tv_weather_logo)).getText().toString().equals("18 C°"));
        assertEquals(R.mipmap.weather_sunny, shadowOf(((ImageView) view(R.id.iv_weather_logo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headerButtonsGoWhereTheCodeSends() {
        open(HOME, "home", 0);
        // The search button starts no activity at all.
        click(R.id.iv_top_search);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(R.id.iv_report);
        assertEquals(ActivityAndFacListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // With no token set the message button leads to login; after `setToken` it opens the
        // posting web page instead.
        click(R.id.class_messageId);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        UserConfigUtil.setToken("token-1");
        click(R.id.class_messageId);
        Intent post = nextStartedActivity();
        assertEquals(AskPolityActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("https://service.example/wap/info-addBlog", post.getStringExtra("url"));
    }

    @Test
    public void phoneDialogListsNumbersAndATapDials() {
        open(HOME, "home", 0);
        click(R.id.iv_tel);
        ViewGroup list = dialog("TEL").getView().findViewById(R.id.tel_list);
        // The numbers load after the dialog opens, so the test waits for both rows. Tapping the
        // second dials its number and closes the dialog.
        waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0577-60000002", dial.getDataString());
        assertNull(dialog("TEL"));
    }

    @Test
    public void editedChannelsAreSavedAndTheFirstAddedIsShown() {
        open(HOME, "home", 3);
        click(R.id.tab_add_tvId);
        DialogFragment edit = dialog("TAB_DIALOG");
        // Trace: 推荐 专题 读报 plus the added 教育, then moving 读报 up gives 推荐 读报 专题 教育. Removing row 2
        // (专题) then leaves 推荐 读报 教育.
        click(row(edit, R.id.channel_unselected_list, 0, R.id.channel_name));
        click(row(edit, R.id.channel_selected_list, 2, R.id.channel_up));
        click(row(edit, R.id.channel_selected_list, 2, R.id.channel_remove));
        click(edit.getView().findViewById(R.id.channel_close));
        waitFor(() -> titles().equals(Arrays.asList("推荐", "读报", "教育")));
        // Selecting the first added channel happens after the titles change, so the looper is
        // idled again before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, pager().getCurrentItem());
        // The removed channel is saved back to the store as the first `other` entry.
        assertEquals("专题", homeMenu().getAsJsonArray("other").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aTappedChannelBecomesCurrentAndStaysSo() {
        open(HOME, "home", 3);
        click(R.id.tab_add_tvId);
        // Tapping a selected channel's name closes the dialog and makes that channel current.
        click(row(dialog("TAB_DIALOG"), R.id.channel_selected_list, 2, R.id.channel_name));
        assertNull(dialog("TAB_DIALOG"));
        assertEquals(2, pager().getCurrentItem());

        click(R.id.tab_add_tvId);
        DialogFragment edit = dialog("TAB_DIALOG");
        // Removing 专题 while 读报 is current leaves 推荐 读报, and the current item follows 读报 to index
        // 1.
        click(row(edit, R.id.channel_selected_list, 1, R.id.channel_remove));
        click(edit.getView().findViewById(R.id.channel_close));
        waitFor(() -> titles().equals(Arrays.asList("推荐", "读报")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void removingTheCurrentLastChannelAndAnotherSelectsTheNewLast() {
        open(HOME, "home", 3);
        click(R.id.tab_add_tvId);
        click(row(dialog("TAB_DIALOG"), R.id.channel_selected_list, 2, R.id.channel_name));
        click(R.id.tab_add_tvId);
        DialogFragment edit = dialog("TAB_DIALOG");
        // 读报, the current last channel, is removed first and then 专题, leaving only 推荐, which
        // becomes current at index 0.
        click(row(edit, R.id.channel_selected_list, 2, R.id.channel_remove));
        click(row(edit, R.id.channel_selected_list, 1, R.id.channel_remove));
        click(edit.getView().findViewById(R.id.channel_close));
        waitFor(() -> titles().equals(Arrays.asList("推荐")));
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void aLoadErrorShowsTheErrorViewAndRetryReloads() {
        // Replacing the menu object with a bare string makes the load fail. The error text view is
        // the third child of `base_loading_view`.
        server.store.area("news").getAsJsonObject("navigation").getAsJsonArray("home").set(0, new JsonPrimitive("broken"));
        open(HOME, "home", 0);
        View error = ((ViewGroup) view(R.id.base_loading_view)).getChildAt(2);
        assertEquals("加载失败，点击重试", ((TextView) error).getText().toString());
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The reset restores the default data, so the retry loads three tabs and hides the error
        // view.
        server.store.reset();
        click(error);
        waitFor(() -> pager().getAdapter().getCount() == 3);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void backGoesToTheVideoFirstThenToChildPages() throws Exception {
        open(HOME, "home", 0);
        // A child fragment in the page's child manager stands ready to take back presses.
        MainActivityTest.BackTaker child = new MainActivityTest.BackTaker();
        page.getChildFragmentManager().beginTransaction().add(R.id.base_loading_view, child).commitNow();
        CommonVideoView player = new CommonVideoView(host);
        // A full-screen player registered as first floor takes the first back press, so the child
        // is not offered it.
        player.currentScreen = JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN;
        JZVideoPlayerManager.setFirstFloor(player);
        assertTrue(((NewsNavigationFragment) page).onBackPressed());
        assertFalse(child.offered);

        // After 350 ms the second press finds no full-screen player to close and reaches the
        // child.
        Thread.sleep(350);
        assertTrue(((NewsNavigationFragment) page).onBackPressed());
        assertTrue(child.offered);

        open("/news/video_navigation_fragment", "video", 0);
        page.getChildFragmentManager().beginTransaction().add(R.id.base_loading_view, new MainActivityTest.BackTaker()).commitNow();
        assertTrue(((VideoNavigationFragment) page).onBackPressed());
    }

    @Test
    public void aSavedUiSettingColoursTheTabStrip() {
        // The saved `wordcolor.color` `#00FF00` equals `Color.GREEN`, which the first tab's text
        // is expected to use.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui_setting", 0).edit()
                .putString("ui_setting", "{\"wordcolor\":{\"color\":\"#00FF00\",\"bgcolor\":\"#0000FF\"}}").commit();
        open(HOME, "home", 3);
        ViewGroup strip = (ViewGroup) ((ViewGroup) view(R.id.tab_layout)).getChildAt(0);
        assertEquals(Color.GREEN, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
    }
}
