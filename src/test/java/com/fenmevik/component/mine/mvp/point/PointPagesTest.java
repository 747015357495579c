/*
 * Checks the three point pages against the test server's "point" area after logging in: the total
 * with today's rules, the paged point history, and the intro. list waits until a RecyclerView's
 * adapter reaches a given count, row scrolls a position into view and reads one text from its
 * holder, and state finds which status text the loading layout shows. The last test breaks each
 * page twice, once by dropping the network and once by removing its list from the server. It then
 * restores both and retries through the shown state view.
 */
package com.fenmevik.component.mine.mvp.point;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.google.gson.JsonElement;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.logIn;
import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointPagesTest extends AppTestBase {

    /**
     * Waiting on the adapter count waits for the data rather than for layout; callers then use row
     * to lay out the position they read.
     */
    private static RecyclerView list(Activity page, int id, int count) {
        RecyclerView list = page.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns only holders that are laid out, so the list is
        // scrolled and the looper idled before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The loading layout's shown state, null while it shows the content. */
    private static TextView state(Activity page, int id) {
        ViewGroup loading = page.findViewById(id);
        // Only a visible TextView child counts, so a loading layout with every state hidden
        // returns null, which the retry test reads as content shown.
        for (int i = 0; i < loading.getChildCount(); i++) {
            if (loading.getChildAt(i) instanceof TextView && loading.getChildAt(i).isShown()) {
                return (TextView) loading.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void myPointsShowsTheTotalOfTrackedBehavioursAndTodaysRules() {
        logIn("13800000001", "123456");
        PointService points = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
        for (int i = 0; i < 6; i++) {
            points.track(PointBehavior.ReadPaper, UserConfigUtil.getToken());
        }
        // The page is opened only once the ledger holds 12 + 5 entries, so the total it shows
        // already includes the tracked reads.
        waitFor(() -> server.store.area("point").getAsJsonArray("ledger").size() == 12 + 5);

        MyPointActivity page = open(ARouter.getInstance().build("/mine/MyPointActivity"), MyPointActivity.class);
        // The total arrives after the page opens, so its text is awaited rather than read at once.
        waitFor(() -> "46".equals(((TextView) page.findViewById(R.id.my_point)).getText().toString()));
        RecyclerView rules = list(page, R.id.rv, 2);
        assertEquals("阅读报纸", row(rules, 0, R.id.item_name));
        assertEquals("10/10", row(rules, 0, R.id.item_points));
        assertEquals("0/15", row(rules, 1, R.id.item_points));
    }

    @Test
    public void pointDetailPagesWithLoadMoreAndRefresh() {
        logIn("13800000001", "123456");
        PointDetailActivity page = open(ARouter.getInstance().build("/mine/PointDetailActivity"), PointDetailActivity.class);
        RecyclerView history = list(page, R.id.rv, 10);
        assertEquals("2024-05-12 09:30:00", row(history, 0, R.id.item_desc));
        // Scrolling to the tenth row puts the list at its end before the pull.
        row(history, 9, R.id.item_name);
        // A pull with false is followed by growth from 10 to 12 rows, and one with true by a
        // return to 10; each idleFor runs the delayed work posted after the pull.
        pull(page.findViewById(R.id.refresh), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        list(page, R.id.rv, 12);

        row(history, 0, R.id.item_name);
        pull(page.findViewById(R.id.refresh), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        list(page, R.id.rv, 10);
    }

    @Test
    public void pointIntroShowsTheRemarkAndTheRules() {
        logIn("13800000001", "123456");
        PointIntroActivity page = open(ARouter.getInstance().build("/mine/PointIntroActivity"), PointIntroActivity.class);
        assertEquals("积分说明", ((TextView) page.findViewById(R.id.titleback)).getText().toString());
        RecyclerView rules = list(page, R.id.recyclerView, 2);
        assertEquals("每日上限15", row(rules, 1, R.id.item_points));
        WebView remark = page.findViewById(R.id.webView);
        // The remark is loaded as HTML data, so the test waits for the shadow's last
        // loadDataWithBaseURL call and checks its data for the heading.
        waitFor(() -> shadowOf(remark).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(remark).getLastLoadDataWithBaseURL().data.contains("<h3>积分说明</h3>"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void offlineOrFailingEachPageShowsItsErrorAndRetryReloads() {
        logIn("13800000001", "123456");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        Class<?>[] pages = {MyPointActivity.class, PointDetailActivity.class, PointIntroActivity.class};
        // Each row holds the page's status view id, its list id and the row count expected after
        // retry; the intro page uses different ids from the other two.
        int[][] views = {{R.id.status_view, R.id.rv, 2}, {R.id.status_view, R.id.rv, 10}, {R.id.statusView, R.id.recyclerView, 2}};
        // Rounds 0 to 2 open each page offline, and rounds 3 to 5 open it with its list missing on
        // the server. i % 3 picks the page, so round 4 removes "ledger" for the detail page.
        for (int i = 0; i < 6; i++) {
            // Offline first, then with the page's list failing on the server.
            String failing = i % 3 == 1 ? "ledger" : "rules";
            // The list is kept so it can be put back. JsonObject.add on an existing key replaces
            // the value, so the offline rounds simply store the same value again.
            JsonElement kept = server.store.area("point").get(failing);
            if (i < 3) {
                shadowOf(network).setActiveNetworkInfo(null);
            } else {
                server.store.area("point").remove(failing);
            }
            int[] view = views[i % 3];
            Activity page = open(ARouter.getInstance().build("/mine/" + pages[i % 3].getSimpleName()), (Class<Activity>) pages[i % 3]);
            waitFor(() -> "加载失败，点击重试".equals(state(page, view[0]).getText().toString()));
            // Network and data are restored before the retry tap, so the tap itself must reload
            // the list and hide the error.
            shadowOf(network).setActiveNetworkInfo(online);
            server.store.area("point").add(failing, kept);
            state(page, view[0]).performClick();
            list(page, view[1], view[2]);
            // null here means no state text is visible over the content.
            assertNull(state(page, view[0]));
        }
    }
}
