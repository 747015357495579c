/*
 * Exercises the report list fragment in two hosts: the report module's main screen, and a bare
 * FragmentActivity with type baoliao. Tests change the store behind server, drive the list through
 * pulls, taps and row layout, and read it back through the adapter count, the rows and the visible
 * label of the loading view. activity holds whichever host was opened last, and every view helper
 * reads from it.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;
import android.content.Intent;
import android.app.ListActivity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FactListFragmentTest extends AppTestBase {
    /**
     * Reassigned by openMain() and openWithType(), so a test that opens a second host reads only
     * the second one afterwards.
     */
    private Activity activity;

    /** The report module's own screen, which shows the list route without a type. */
    private void openMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The list route with the main screen's type, in a page of its own. */
    private void openWithType() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                (Fragment) ARouter.getInstance().build("/report/report_list_fragment").withString("type", "baoliao").navigation()).commitNow();
        activity = host;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** A tap, once the debounce of the one before has passed. */
    private void click(int id) {
        // Idling first runs delayed tasks, and anything the click itself posts is left for the
        // test to wait on.
        shadowOf(Looper.getMainLooper()).idle();
        view(id).performClick();
    }

    /** The loading layout's state on show (loading, empty, error), null while it shows the list. */
    private TextView state() {
        ViewGroup loading = (ViewGroup) view(R.id.fact_fragment_fact_list_loading_view);
        for (int i = 0; i < loading.getChildCount(); i++) {
            // isShown() is false when any ancestor is hidden, so a hidden loading layout gives
            // null even though its labels are still visible.
            if (loading.getChildAt(i) instanceof TextView && loading.getChildAt(i).isShown()) {
                return (TextView) loading.getChildAt(i);
            }
        }
        return null;
    }

    private RecyclerView list() {
        return (RecyclerView) view(R.id.fact_fragment_fact_list_recyclerView);
    }

    private void waitForItems(int count) {
        // This needs an exact count, so a page that loads more than expected makes the wait time
        // out.
        waitFor(() -> list().getAdapter().getItemCount() == count);
    }

    /** Scrolls the list to position, lays it out as the next frame would, gives the row. */
    private View row(int position) {
        RecyclerView list = list();
        list.scrollToPosition(position);
        // The idle runs the layout pass the scroll requested; without it
        // findViewHolderForAdapterPosition gives null for a row not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.fact_item_tip_title)).getText().toString();
    }

    private void pullUp() {
        // Scrolls to the last row first, so the pull that follows, with false, is taken at the
        // bottom of the list as a load-more; true is used for refresh.
        row(list().getAdapter().getItemCount() - 1);
        pull(view(R.id.fact_fragment_fact_list_refreshLayout), false);
    }

    private static void assertOpened(Class<?> page) {
        assertEquals(page.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** Stands in for a route whose page is not in this program: opening it starts target. */
    private static void route(String path, Class<? extends Activity> target) {
        // The leading slash makes element 0 empty, so /report/report_submit_activity gives the
        // group report.
        String group = path.split("/")[1];
        // Adding this group loader makes navigating to path start target.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, target, path, group, null, -1, Integer.MIN_VALUE)));
    }

    @Test
    public void listLoadsPagesNewestFirstUntilShortPageAndRefreshes() {
        openMain();
        // Pages hold 10 items: 10, then 20, then a short page of 3 gives 23, and the short page
        // ends paging.
        waitForItems(10);
        assertEquals("绿化带杂草丛生", title(0));
        pullUp();
        waitForItems(20);
        pullUp();
        waitForItems(23);
        assertEquals("水库边无警示牌", title(22));
        // Cleared so that the no-more-data toast is known to come from this pull.
        ShadowToast.reset();
        pullUp();
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(23, list().getAdapter().getItemCount());

        // Adds a tip with id 2001; after the refresh it comes first, and the list drops back to
        // the first page of 10.
        server.store.area("fact").getAsJsonArray("tips").add(new JsonParser().parse("{id:2001,title:'新的爆料',createTime:'2024-06-01 08:00'}"));
        // Scrolls back to the top so the pull with true is a refresh.
        row(0);
        pull(view(R.id.fact_fragment_fact_list_refreshLayout), true);
        waitForItems(10);
        assertEquals("新的爆料", title(0));
    }

    @Test
    public void emptyAndErrorStatesWithRetry() {
        // An empty tips array gives the empty state instead of the list.
        server.store.area("fact").add("tips", new JsonArray());
        openMain();
        waitFor(() -> state() != null && "暂无数据".equals(state().getText().toString()));

        // Setting tips to a string that the list cannot be read from produces the error state.
        server.store.area("fact").addProperty("tips", "broken");
        pull(view(R.id.fact_fragment_fact_list_refreshLayout), true);
        waitFor(() -> state() != null && "加载失败，点击重试".equals(state().getText().toString()));
        // The store is reset before the retry, so tapping the error label reloads the default page
        // of 10.
        server.store.reset();
        state().performClick();
        waitForItems(10);
        // A null state means the loading layout is hidden and the list is showing.
        assertNull(state());
    }

    @Test
    public void headerOnlyWithTypeAndItsButtonsOpenTheirPages() {
        // The two routes point to different platform classes, so assertOpened can tell which route
        // a tap took.
        route("/report/report_submit_activity", Activity.class);
        route("/report/report_my_list_activity", ListActivity.class);
        openMain();
        waitForItems(10);
        // Without a type the header stays GONE, while the main screen's own button still opens the
        // submit route.
        assertEquals(View.GONE, view(R.id.rootId).getVisibility());
        click(R.id.fact_activity_main_textviewId);
        assertOpened(Activity.class);

        openWithType();
        waitForItems(10);
        assertEquals(View.VISIBLE, view(R.id.rootId).getVisibility());

        click(R.id.rb_send_fact);
        assertOpened(Activity.class);
        click(R.id.rb_my_fact);
        assertOpened(ListActivity.class);
        click(R.id.fragment_interactive_baoliaoId);
        assertOpened(Activity.class);
    }

    @Test
    public void tappingAReportOpensItsDetail() {
        openMain();
        waitForItems(10);
        // Row 1 is the second item; its id 1003 is passed as FactDetailActivityId, and 0 would
        // mean the extra was missing.
        row(1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(FactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1003, detail.getIntExtra("FactDetailActivityId", 0));
    }
}
