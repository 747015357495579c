/*
 * Robolectric tests for the service tab fragment, the convenience service page and the service
 * block inside a news list. Each test reaches its page through ARouter with an `id` extra, changes
 * `server.store` first when it needs other data, and calls `reset` to restore it. `open` keeps the
 * page in `service` only when it is a `ServiceFragment`. The helpers find loading-state text views
 * by their text, wait for the grid that the convenience page adds to its container, and idle the
 * main looper before reading or tapping grid rows, so bound views and started intents are in
 * place.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity;
import com.fenmevik.component.newstwo.mvp.convenienceservice.ConvenienceFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.sns.SnsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceTest extends AppTestBase {
    /**
     * Set by `open`. It is null whenever the opened page is not a `ServiceFragment`, so only tests
     * that open the service tab read it.
     */
    private ServiceFragment service;

    private View open(String route, String id) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = (Fragment) ARouter.getInstance().build(route).withString("id", id).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        service = page instanceof ServiceFragment ? (ServiceFragment) page : null;
        return page.getView();
    }

    /**
     * Scans the loading view's children in order and returns the first `TextView` whose text
     * matches, e.g. "暂无数据" or "加载失败，点击重试".
     */
    private static View state(View loading, String text) {
        for (int i = 0; ; i++) {
            View child = ((ViewGroup) loading).getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
    }

    private static boolean shows(View loading, String text) {
        // `isShown` also requires every ancestor to be visible, so a hidden parent counts as not
        // showing.
        return state(loading, text).isShown();
    }

    /**
     * The grid lives in a child view added to `containerId` after loading, so the helper waits
     * until the container holds exactly one child.
     */
    private static RecyclerView grid(View page) {
        ViewGroup container = page.findViewById(R.id.containerId);
        waitFor(() -> container.getChildCount() == 1);
        return container.getChildAt(0).findViewById(R.id.recyclerViewId);
    }

    private static String entry(RecyclerView grid, int position) {
        // Idling first lets the adapter bind its rows before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) grid.getChildAt(position).findViewById(R.id.item_services_grid_textviewId)).getText().toString();
    }

    /**
     * Returns the intent the tap started, or null when the tap started nothing, as the test
     * expects for entry 6 of the block grid.
     */
    private static Intent tap(RecyclerView grid, int position) {
        grid.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void ofType(Intent intent, String type) {
        assertEquals(type, intent.getStringExtra("type"));
    }

    private JsonObject menu() {
        return server.store.area("news").getAsJsonObject("navigation").getAsJsonArray("service").get(0).getAsJsonObject();
    }

    @Test
    public void serviceTabShowsOnePagePerSubMenu() {
        View view = open("/news/news_service_fragment", null);
        TabLayout tabs = view.findViewById(R.id.tablayout_service);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("问政", tabs.getTabAt(2).getText().toString());
        // Of three sub-menus, the second becomes a convenience page and the third a web page under
        // the tab 问政.
        assertTrue(service.mListFragment.get(1) instanceof ConvenienceFragment && service.mListFragment.get(2) instanceof AskPolityFragment);
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // the second page finds its BLOCK52 after a service block and asks for its region's entries
        ((ViewPager) view.findViewById(R.id.vp_service)).setCurrentItem(1);
        // Switching to page 1 makes the convenience page load, and its grid is expected to hold
        // one entry.
        RecyclerView grid = grid(service.mListFragment.get(1).getView());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("不动产登记", entry(grid, 0));

        view.findViewById(R.id.iv_report).performClick();
        assertEquals(ActivityAndFactActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // the header: the weather service's temperature, and 电话 opens the phone numbers
        assertEquals("18 C°", ((TextView) view.findViewById(R.id.tv_weather_logo)).getText().toString());
        // The looper is idled before the phone button is tapped so the header has finished
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.iv_tel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getChildFragmentManager().findFragmentByTag("TEL") instanceof TelDialogFragment);
    }

    @Test
    public void missingDataShowsEmptyOrErrorAndRetryReloads() {
        // a sub item of an unknown type gets no page and no tab
        menu().getAsJsonArray("sub").get(0).getAsJsonObject().addProperty("type", "99");
        TabLayout two = open("/news/news_service_fragment", null).findViewById(R.id.tablayout_service);
        waitFor(() -> two.getTabCount() == 2);
        assertEquals("问政", two.getTabAt(1).getText().toString());
        server.store.reset();
        // a block list with no BLOCK52 block
        server.store.area("news").getAsJsonObject("lists").add("200", new JsonArray());
        View none = open("/news/news_convenience_service_fragment", "200");
        waitFor(() -> shows(none, "加载失败，点击重试"));
        server.store.reset();

        // An empty `sub` array gives the empty state rather than the error state.
        menu().add("sub", new JsonArray());
        View empty = open("/news/news_service_fragment", null).findViewById(R.id.root);
        waitFor(() -> shows(empty, "暂无数据"));

        // With no `service` menu the load fails. After the reset, `sub` is cut to one item before
        // the retry, so the retry gives one tab and the tab strip is hidden.
        server.store.area("news").getAsJsonObject("navigation").remove("service");
        View view = open("/news/news_service_fragment", null);
        View failed = view.findViewById(R.id.root);
        waitFor(() -> shows(failed, "加载失败，点击重试"));
        server.store.reset();
        menu().getAsJsonArray("sub").remove(2);
        menu().getAsJsonArray("sub").remove(1);
        state(failed, "加载失败，点击重试").performClick();
        TabLayout tabs = view.findViewById(R.id.tablayout_service);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals(View.GONE, tabs.getVisibility());

        // The convenience categories come from `govaffair` key `300`. Without them the page fails;
        // once they are restored, the retry shows the four entries of the first category.
        JsonObject govaffair = server.store.area("news").getAsJsonObject("govaffair");
        JsonArray categories = govaffair.getAsJsonArray("300");
        govaffair.remove("300");
        View page = open("/news/news_convenience_service_fragment", "200");
        waitFor(() -> shows(page, "加载失败，点击重试"));
        govaffair.add("300", categories);
        state(page, "加载失败，点击重试").performClick();
        assertEquals(4, grid(page).getAdapter().getItemCount());
    }

    @Test
    public void convenienceShowsTheFirstCategoryInThreeColumnsAndATapSwapsIt() {
        View page = open("/news/news_convenience_service_fragment", "200");
        ViewGroup categories = page.findViewById(R.id.categoryInfoViewId);
        RecyclerView grid = grid(page);
        // The first category is preselected: its tag shows and its four entries fill a
        // three-column grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("社保查询", entry(grid, 0));
        assertEquals(View.VISIBLE, categories.getChildAt(0).findViewById(R.id.selectTagId).getVisibility());

        // Tapping the second category moves the tag at once, and after idling the grid shows that
        // category's entries.
        categories.getChildAt(1).performClick();
        assertEquals(View.GONE, categories.getChildAt(0).findViewById(R.id.selectTagId).getVisibility());
        assertEquals(View.VISIBLE, categories.getChildAt(1).findViewById(R.id.selectTagId).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("违章查询", entry(grid(page), 0));
    }

    @Test
    public void entriesOpenTheirLinkTheCircleOrTheirAppPage() {
        RecyclerView grid = grid(open("/news/news_convenience_service_fragment", "200"));
        // Reading entry 0 idles the looper, so the rows are bound before the first tap.
        entry(grid, 0);
        assertEquals("https://si.example/query", tap(grid, 0).getStringExtra("url"));

        // Entry 1's intent is built into an `SnsActivity`, which shows the title 圈子 and hosts a
        // plain `Fragment`.
        SnsActivity sns = Robolectric.buildActivity(SnsActivity.class, tap(grid, 1)).setup().get();
        assertEquals("圈子", ((TextView) sns.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals(Fragment.class, sns.getSupportFragmentManager().findFragmentById(R.id.fragment_lay).getClass());
        assertEquals("cangnanbus://line", tap(grid, 3).getDataString());

        // `checkActivities(true)` makes Robolectric reject intents that no activity resolves.
        // Entry 2 then shows a not-installed dialog and entry 3 a toast instead of starting
        // anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(grid, 2);
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("您还未安装支付宝", ((TextView) dialog.getChildAt(0)).getText().toString());
        tap(grid, 3);
        assertEquals("该链接无法响应", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceBlockEntriesOpenTheirTargets() {
        // `MainActivity` is started first so that entry 4 can switch its pager to page 1.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ARouter.getInstance().build("/news/news_list_activity").withString("id", "201").navigation();
        // News list 201 is expected to show two rows, the first of which holds a five-column
        // service grid.
        RecyclerView list = Robolectric.buildActivity(NewsListActivity.class, nextStartedActivity()).setup().get().findViewById(R.id.recyclerViewId);
        waitFor(() -> list.getChildCount() == 2);
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.service_recyclerview);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        assertEquals("https://news.example/topic/5601", tap(grid, 0).getStringExtra("url"));
        ofType(tap(grid, 1), "24");
        ofType(tap(grid, 2), "BLOCK70");
        assertEquals("https://hall.example/", tap(grid, 3).getStringExtra("url"));
        tap(grid, 4);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        ofType(tap(grid, 5), "cangnan_department");
        assertEquals(null, tap(grid, 6));

        // the shop: the session goes along only when the logged-in user authorised it
        assertEquals("https://shop.example/", tap(grid, 7).getStringExtra("url"));
        // Only after a person is set does the session id matter. Of the three values, only
        // `session-shop` is appended as `sessionid`; the other two leave the plain shop url.
        UserInfoContainer.setPeople(new PersonalInfo());
        for (String session : new String[]{"session-shop", "session-other", ""}) {
            UserConfigUtil.setSessionId(session);
            grid.getChildAt(7).performClick();
            // The shop intent arrives after the click returns, so the test polls with `peek` and
            // only then takes it.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(session.equals("session-shop") ? "https://shop.example/?sessionid=session-shop" : "https://shop.example/",
                    nextStartedActivity().getStringExtra("url"));
        }
    }
}
