/*
 * Tests the matrix pages against the test server's "news" area: the tabbed matrix of four-column
 * grids, and two town maps, one a fragment and one an activity. open and openMapTwo keep the built
 * activity in a field, and openMapOne hosts the map fragment in a plain FragmentActivity. shown
 * finds a visible state text under a loading layout, and opens taps a view and checks the started
 * activity's class, id and name extra. The tests cover layout and taps, the error state with retry
 * and refresh, exact town positions on each map, and the empty state for an unknown id.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.matrixmap.MatirxMapTwoActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatrixPagesTest extends AppTestBase {
    private static final String TOWN = TownIndexDetailActivity.class.getName();
    private static final String LIST = NewsListActivity.class.getName();
    private static final String ERROR = "加载失败，点击重试";
    private Activity activity;

    /**
     * key names the extra that carries the page name 矩阵: "title" for the matrix and "name" for map
     * two, both later checked in the toolbar.
     */
    private void open(Class<? extends Activity> type, String route, String key, String id) {
        ARouter.getInstance().build(route).withString(key, "矩阵").withString("id", id).navigation();
        activity = Robolectric.buildActivity(type, nextStartedActivity()).setup().get();
    }

    private void openMapTwo(String id) {
        open(MatirxMapTwoActivity.class, "/news/news_micromatrix_map_two_activity", "name", id);
    }

    private Fragment openMapOne(String id) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = (Fragment) ARouter.getInstance().build("/news/news_micromatrix_map_fragment").withString("id", id).navigation();
        // commitNow attaches the fragment at once, so callers can read its view right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The loading layout's state view with this text while shown, else null. */
    private static View shown(View loading, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText descends only into visible children and matches any TextView whose
        // text contains the search text, ignoring case. A hidden state therefore yields null, and
        // 加载中 also matches a longer loading text.
        loading.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private RecyclerView grid(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        // With a FragmentPagerAdapter, instantiateItem returns the fragment already added for that
        // page, so after idling this reads the selected tab's own grid.
        idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.recyclerView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Checks the page the tap opened. */
    private static void opens(View tapped, String route, String id, String nameKey, String name) {
        tapped.performClick();
        idle();
        Intent intent = nextStartedActivity();
        // route holds a class name, TOWN or LIST, which is compared with the started component's
        // class.
        assertEquals(route, intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra(nameKey));
    }

    @Test
    public void matrixShowsATabWithAFourColumnGridPerBlock() throws Exception {
        open(MatrixActivity.class, "/news/news_matrix_activity", "title", "800");
        ViewPager pager = activity.findViewById(R.id.viewpagerId);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("矩阵", text(activity.getWindow().getDecorView(), R.id.public_toolbar_title));
        // The tab layout's first child holds one view per tab, so two children means two tabs.
        assertEquals(2, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildCount());
        RecyclerView media = grid(pager, 0);
        assertEquals(4, ((GridLayoutManager) media.getLayoutManager()).getSpanCount());
        assertEquals(5, media.getAdapter().getItemCount());
        assertEquals("苍南日报", text(media.getChildAt(4), R.id.textviewId));
        // A media cell opens a news list under its title, and a town cell on the second tab opens
        // the town page under its name.
        opens(media.getChildAt(1), LIST, "8102", "title", "苍南新闻");
        opens(grid(pager, 1).getChildAt(0), TOWN, "8207", "name", "灵溪镇");
    }

    @Test
    public void matrixErrorRetriesAndRefreshReloadsTheTabs() throws Exception {
        server.store.area("news").remove("lists");
        open(MatrixActivity.class, "/news/news_matrix_activity", "title", "800");
        ViewPager pager = activity.findViewById(R.id.viewpagerId);
        View loading = activity.findViewById(R.id.loadinglayoutId);
        waitFor(() -> shown(loading, ERROR) != null);
        server.store.reset();
        shown(loading, ERROR).performClick();
        // The retry must both fill the pager and hide the error.
        waitFor(() -> pager.getAdapter().getCount() == 2 && shown(loading, ERROR) == null);

        // a failed refresh ends, so the next pull refreshes again
        server.store.area("news").remove("lists");
        pull(activity.findViewById(R.id.refreshLayoutId), true);
        waitFor(() -> shown(loading, ERROR) != null);
        server.store.reset();
        // After restoring the store, dropping the first block of list 800 leaves one tab. A
        // successful refresh shows as the count falling from two to one, with 乡镇 as the remaining
        // tab's title.
        server.store.area("news").getAsJsonObject("lists").getAsJsonArray("800").remove(0);
        pull(activity.findViewById(R.id.refreshLayoutId), true);
        waitFor(() -> pager.getAdapter().getCount() == 1);
        assertEquals("乡镇", pager.getAdapter().getPageTitle(0));
    }

    @Test
    public void townMapShowsTheTownsAndATappedTownsCardOpensIt() throws Exception {
        Fragment page = openMapOne("810");
        ViewGroup map = page.getView().findViewById(R.id.blueMapViewId);
        // The map for list 810 lays out 21 town views, and idling then runs layout so positions
        // can be read.
        waitFor(() -> map.getChildCount() == 21);
        idle();
        View lingxi = map.getChildAt(6);
        // Each town's position is a fraction of the map's size, truncated to int; for a
        // 1000-pixel-wide map, lingxi's left edge would be 386.
        assertEquals((int) (0.38666666666666666 * map.getWidth()), lingxi.getLeft());
        assertEquals((int) (0.30985915492957744 * map.getHeight()), lingxi.getTop());

        View card = page.getView().findViewById(R.id.cardviewId);
        assertEquals(View.GONE, card.getVisibility());
        // Tapping a town swaps its image to its selected drawable and shows the card with that
        // town's intro. Tapping another town deselects it, and the card then opens the new town's
        // target.
        lingxi.performClick();
        assertEquals(R.drawable.s_lingxizhen, shadowOf(((ImageView) lingxi).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("灵溪镇简介", text(card, R.id.introId));
        opens(card, TOWN, "8207", "name", "灵溪镇");
        map.getChildAt(1).performClick();
        assertFalse(lingxi.isSelected());
        opens(card, LIST, "8202", "title", "苍南县城新区");
    }

    @Test
    public void townMapTwoShowsTheTownsAndATappedTownOpensIt() throws Exception {
        openMapTwo("810");
        ViewGroup map = activity.findViewById(R.id.blueMapTwoView);
        waitFor(() -> map.getChildCount() == 21);
        idle();
        assertEquals("矩阵", text(activity.getWindow().getDecorView(), R.id.public_toolbar_title));
        View xiaguan = map.getChildAt(19);
        assertEquals((int) (0.63509749303621169916 * map.getWidth()), xiaguan.getLeft());
        // The bottom edge is compared with a one-pixel tolerance, unlike the left edge.
        assertEquals((int) (0.849230769230769230769 * map.getHeight()), xiaguan.getBottom(), 1);
        opens(xiaguan, TOWN, "8220", "name", "霞关镇");
        // On map two the tap opens the town's page directly, with no card, and leaves the town
        // selected.
        assertTrue(xiaguan.isSelected());
        opens(map.getChildAt(1), LIST, "8202", "title", "苍南县城新区");
    }

    @Test
    public void townMapsShowErrorsThatRetryAndEmptyForNoTowns() throws Exception {
        // With the lists removed, both maps show the error. After reset, tapping each error
        // reloads both to 21 towns, with no error or loading text visible.
        server.store.area("news").remove("lists");
        Fragment page = openMapOne("810");
        View loading = page.getView().findViewById(R.id.loadingId);
        waitFor(() -> shown(loading, ERROR) != null);
        openMapTwo("810");
        View loadingTwo = activity.findViewById(R.id.loading);
        waitFor(() -> shown(loadingTwo, ERROR) != null);

        server.store.reset();
        shown(loading, ERROR).performClick();
        shown(loadingTwo, ERROR).performClick();
        waitFor(() -> ((ViewGroup) page.getView().findViewById(R.id.blueMapViewId)).getChildCount() == 21
                && ((ViewGroup) activity.findViewById(R.id.blueMapTwoView)).getChildCount() == 21);
        assertTrue(shown(loading, ERROR) == null && shown(loadingTwo, ERROR) == null && shown(loadingTwo, "加载中") == null);

        // An id with no stored towns gives the empty state on each map.
        View empty = openMapOne("999").getView().findViewById(R.id.loadingId);
        waitFor(() -> shown(empty, "暂无数据") != null);
        openMapTwo("999");
        View emptyTwo = activity.findViewById(R.id.loading);
        waitFor(() -> shown(emptyTwo, "暂无数据") != null);
    }
}
