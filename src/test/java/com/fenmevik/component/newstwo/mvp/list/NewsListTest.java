/*
 * Exercises the news list pages against the test server's "news" area, where channel "100" is the
 * list most tests load. open starts a route with an id and the title 推荐, and keeps the built
 * activity and its list in fields that row, holder, state and channel use. The tests check the
 * block types and their holders on the first page, and the same list under other routes and as a
 * padded fragment. They also cover loading more until a short page, refresh, the empty and error
 * states, and the news lists opened by tapping a subject or more.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.departmentsubject.DepartmentSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist.HorizatonLiveListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.videovod.VideoVodHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.google.gson.JsonArray;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsListTest extends AppTestBase {
    private Activity activity;
    private RecyclerView list;

    @SuppressWarnings("unchecked")
    private void open(String route, String id) throws Exception {
        // Robolectric builds whatever class the started intent names, so any route whose activity
        // has the list view can be opened here; the title extra is later checked against the
        // toolbar.
        ARouter.getInstance().build(route).withString("id", id).withString("title", "推荐").navigation();
        Intent intent = nextStartedActivity();
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        list = activity.findViewById(R.id.recyclerViewId);
    }

    private View row(int position) {
        // Scrolling then idling lays out the position so its holder exists, since
        // findViewHolderForAdapterPosition returns only laid-out holders.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView.ViewHolder holder(int position) {
        // getChildViewHolder maps the row's view back to its holder so the test can check the
        // holder class per block type.
        return list.getChildViewHolder(row(position));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The loading layout's state view with this text, over the list when shown. */
    private View state(String text) {
        ViewGroup loading = activity.findViewById(R.id.loadinglayoutId);
        // The loop has no upper bound. It stops at the first TextView child whose text equals the
        // given text, hidden or not, and shows checks visibility separately.
        for (int i = 0; ; i++) {
            if (loading.getChildAt(i) instanceof TextView && text.equals(((TextView) loading.getChildAt(i)).getText().toString())) {
                return loading.getChildAt(i);
            }
        }
    }

    private boolean shows(String text) {
        return state(text).getVisibility() == View.VISIBLE;
    }

    private JsonArray channel() {
        return server.store.area("news").getAsJsonObject("lists").getAsJsonArray("100");
    }

    @Test
    public void firstPageShowsTheBlocksWithTheirHolders() throws Exception {
        // The stored UI setting gives a red word colour, and row 5's name is later expected in
        // Color.RED, so the setting is written before the page opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui_setting", 0).edit()
                .putString("ui_setting", "{\"wordcolor\":{\"color\":\"#FF0000\",\"bgcolor\":\"#00FF00\"}}").commit();
        open("/news/news_list_activity", "100");
        // The first page of channel 100 gives twelve adapter items, and each later check waits for
        // this count first.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("推荐", text(activity.getWindow().getDecorView(), R.id.public_toolbar_title));
        Class<?>[] holders = {HorizatonLiveListHolder.class, HotVideoHolder.class, NewVisualHolder.class,
                PoliticalSituationSubjectListHolder.class, DepartmentSubjectListHolder.class, VideoVodHolder.class};
        for (int i = 0; i < holders.length; i++) {
            assertEquals(holders[i], holder(i).getClass());
        }
        View live = row(0);
        assertEquals("直播", text(live, R.id.name));
        // The live block hides its more view, and its first item shows the live status.
        assertEquals(View.GONE, live.findViewById(R.id.more).getVisibility());
        assertEquals("直播中", text(live, R.id.item_live_list_statusId));
        assertEquals("精选视频", text(row(1), R.id.name));
        assertEquals("短视频2", text(((ViewGroup) row(1).findViewById(R.id.hot_video_recyclerview)).getChildAt(1), R.id.hot_video_title));
        // The second child of row 3 shows an empty intro.
        assertEquals("", text(((ViewGroup) row(3)).getChildAt(1), R.id.intro));
        assertEquals(Color.RED, ((TextView) row(5).findViewById(R.id.name)).getCurrentTextColor());
        assertEquals("视频1-1", text(row(5), R.id.hot_video_title));
    }

    @Test
    public void otherRoutesShowTheSameList() throws Exception {
        open("/news/subject_news_list_activity", "110");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(SubjectNewsListActivity.class, activity.getClass());
        assertEquals("推荐", text(activity.getWindow().getDecorView(), R.id.public_toolbar_title));

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = (Fragment) ARouter.getInstance().build("/news/news_list_fragment_with_padding").withString("id", "110").navigation();
        // commitNow attaches the fragment at once, so its view exists for the lookup below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView pageList = page.getView().findViewById(R.id.recyclerViewId);
        waitFor(() -> pageList.getAdapter().getItemCount() == 1);
        // The top padding is compared with the platform's status_bar_height dimension, and the
        // next check rules out both being zero.
        int statusBar = host.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(host.getResources().getDimensionPixelSize(statusBar), page.getView().getPaddingTop());
        assertTrue(page.getView().getPaddingTop() > 0);
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTheEnd() throws Exception {
        open("/news/news_list_activity", "100");
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        View refresh = activity.findViewById(R.id.refreshLayoutId);
        // Scrolling to the last row puts the list at its end before the pull. With false the pull
        // appends, here taking the list from 12 to 14 items, the last named 视频9.
        row(11);
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("视频9", text(row(13), R.id.name));

        // the last page was not full: no more are asked for, even once the channel grows
        for (int i = 0; i < 12; i++) {
            // Twelve copies of block 5 are appended to the stored channel, so a further request
            // would now return more; the count staying at 14 after the pull, a 500 ms sleep and an
            // idle is what the test checks.
            channel().add(channel().get(5).deepCopy());
        }
        row(13);
        pull(refresh, false);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshReloadsThePageOne() throws Exception {
        open("/news/news_list_activity", "100");
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        View refresh = activity.findViewById(R.id.refreshLayoutId);
        row(11);
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // Removing the first stored block makes the refreshed first page start with the hot video
        // block, which tells refreshed data from the old list. The count drops back from 14 to 12.
        channel().remove(0);
        row(0);
        pull(refresh, true);
        waitFor(() -> list.getAdapter().getItemCount() == 12 && holder(0) instanceof HotVideoHolder);
    }

    @Test
    public void unknownIdShowsEmptyServerErrorShowsErrorAndRetryReloads() throws Exception {
        open("/news/news_list_activity", "999");
        // An id with no stored list shows the empty state and no items.
        waitFor(() -> shows("暂无数据"));
        assertEquals(0, list.getAdapter().getItemCount());

        // With the stored lists removed, the page shows the error text. reset restores the store
        // so the retry tap can load twelve items, after which neither the error nor the loading
        // text is visible.
        server.store.area("news").remove("lists");
        open("/news/news_list_activity", "100");
        waitFor(() -> shows("加载失败，点击重试"));
        server.store.reset();
        state("加载失败，点击重试").performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(!shows("加载失败，点击重试") && !shows("加载中…"));
    }

    @Test
    public void tappingASubjectOrMoreOpensItsNewsList() throws Exception {
        open("/news/news_list_activity", "100");
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Tapping the first subject, the second department and block 5's more each starts
        // NewsListActivity with that item's id and title.
        opens(((ViewGroup) row(3)).getChildAt(0), "110", "乡村振兴");
        opens(((ViewGroup) row(4).findViewById(R.id.recyclerView)).getChildAt(1), "121", "县卫健局");
        opens(row(5).findViewById(R.id.more), "1006", "视频1");
    }

    private static void opens(View tapped, String id, String title) {
        tapped.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
