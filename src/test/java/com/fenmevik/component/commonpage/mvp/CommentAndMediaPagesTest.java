/*
 * Opens the comment, complaint, report, album, live room, image live and short video pages under
 * Robolectric against the test server. Each page is started through the common page dispatcher or
 * an ARouter route, then built by open from the intent that call recorded. Every start therefore
 * has to be followed by its open. Helpers read texts by id and rows of the page's recyclerViewId
 * list, and waitFor polls until an asynchronous load shows.
 */
package com.fenmevik.component.commonpage.mvp;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.newstwo.mvp.shortvideo.ShortVideoListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldazo.cangnan.AppTestBase;
import com.veldazo.cangnan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class CommentAndMediaPagesTest extends AppTestBase {
    /**
     * The page under test, which the helpers read from. One test swaps in a plain FragmentActivity
     * host instead.
     */
    private Activity activity;

    private static DispatchCommonPageService dispatcher() {
        // The dispatcher is looked up by its route path and cast to the service interface.
        return (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }

    private void open(Class<? extends Activity> page) {
        // Takes the next started intent, so it has to follow the call that started the page.
        activity = Robolectric.buildActivity(page, nextStartedActivity()).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position of the list, laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls and idles first, because a row not yet laid out has no view holder and the
        // lookup would return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String item(int position, int id) {
        return ((TextView) row(activity.findViewById(R.id.recyclerViewId), position).findViewById(id)).getText().toString();
    }

    private int count() {
        // Counts adapter items rather than laid-out rows, so it sees all loaded data.
        return ((RecyclerView) activity.findViewById(R.id.recyclerViewId)).getAdapter().getItemCount();
    }

    private void openComments() {
        dispatcher().startCommentListActivity("101");
        open(CommentListActivity.class);
        waitFor(() -> count() == 10);
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText(text);
        activity.findViewById(R.id.tv_comment_send).performClick();
    }

    @Test
    public void commentsComeNewestFirstTenAPage() {
        openComments();
        // Row 0 is the newest comment. With 11 comments, the first page of 10 runs from 第11条 down
        // to 第2条. The pull with false adds one row, so 第1条 lands at index 10.
        assertEquals("第11条评论", item(0, R.id.tv_comment_content));
        // Reads row 9 only to scroll the list to its last loaded row before the pull.
        item(9, R.id.tv_comment_content);
        pull(activity.findViewById(R.id.refreshLayoutId), false);
        waitFor(() -> count() == 11);
        assertEquals("第1条评论", item(10, R.id.tv_comment_content));

        // The same list as a fragment from the dispatcher, hosted in a plain activity, must also
        // load its first 10 comments.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dispatcher().getCommentListFragment("101")).commitNow();
        activity = host;
        waitFor(() -> count() == 10);
    }

    @Test
    public void postingNeedsLoginAndTextThenShowsTheComment() {
        openComments();
        send("说得好");
        // With no token, sending opens the login page instead of posting.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // A token the server does not know makes the post fail with the login toast.
        UserConfigUtil.setToken("stale");
        send("说得好");
        waitFor(() -> "请先登录".equals(getTextOfLatestToast()));

        // The token t1 is given to the server's first user and to the app, so the next posts are
        // accepted.
        server.store.area("mine").getAsJsonArray("users").get(0).getAsJsonObject().addProperty("token", "t1");
        UserConfigUtil.setToken("t1");
        // A text of one space counts as empty and is refused with a toast.
        send(" ");
        assertEquals("请输入评论内容", getTextOfLatestToast());
        send("说得好");
        // The new comment must appear at row 0 under the server user's name, the success toast
        // must show, and the input must be cleared.
        waitFor(() -> "说得好".equals(item(0, R.id.tv_comment_content)));
        assertEquals("苍农读者", item(0, R.id.tv_comment_name));
        assertEquals("评论成功", getTextOfLatestToast());
        assertEquals("", text(R.id.et_comment_content));
    }

    @Test
    public void complaintNeedsAReasonAndIsSent() {
        dispatcher().startComplainActivity("101");
        open(ComplainActivity.class);
        RadioGroup reasons = activity.findViewById(R.id.rg_complain_reason);
        // Waits until the reasons from the server fill the group with four choices.
        waitFor(() -> reasons.getChildCount() == 4);
        // Sending with no reason checked only shows a toast.
        activity.findViewById(R.id.tv_complain_send).performClick();
        assertEquals("请选择投诉原因", getTextOfLatestToast());
        ((RadioButton) reasons.getChildAt(2)).setChecked(true);
        // With choice 2 checked, the page sends the complaint, shows a toast and finishes. The
        // server then holds one complaint for id 101 with the third reason's text.
        activity.findViewById(R.id.tv_complain_send).performClick();
        waitFor(activity::isFinishing);
        assertEquals("投诉成功", getTextOfLatestToast());
        assertEquals("[{\"id\":\"101\",\"reason\":\"广告营销\"}]", server.store.area("comment").get("complaints").toString());
    }

    @Test
    public void reportDetailShowsItsTextAndPictures() {
        // The report page is opened by route with an int extra rather than through the dispatcher.
        ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", 1002).navigation();
        open(FactDetailActivity.class);
        waitFor(() -> text(R.id.tv_image_text_title).equals("菜市场门口占道经营"));
        assertEquals("菜市场门口占道经营，希望有关部门尽快处理。", text(R.id.tv_image_text_content));
        // Each picture adds one view to the images container, so the two pictures give two views.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_image_text_images)).getChildCount());
    }

    @Test
    public void albumSwipesThroughItsPictures() {
        dispatcher().startNewsDetailActivity("album", "5201", null, null);
        open(AlbumActivity.class);
        // The intro shows the position counted from 1, then the total and the caption, so page 0
        // of 3 reads 1/3.
        waitFor(() -> text(R.id.tv_album_intro).equals("1/3  育秧大棚"));
        assertEquals("春耕图集", text(R.id.public_toolbar_title));
        ((ViewPager) activity.findViewById(R.id.vp_album)).setCurrentItem(1);
        // After moving to page 1, the intro must read 2/3 with the second picture's caption.
        assertEquals("2/3  农机下田", text(R.id.tv_album_intro));
    }

    @Test
    public void liveRoomShowsIntroStatusAndStreamAfterAnErrorAndRetry() {
        // Removing room 5001 from the server makes the first load fail.
        JsonObject rooms = server.store.area("media").getAsJsonObject("liverooms");
        JsonObject room = rooms.remove("5001").getAsJsonObject();
        dispatcher().startLiveRoomActivity("5001");
        open(LiveRoomActivity.class);
        ArrayList<View> error = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText fills error with views under the loading view that show the retry
            // text, and the wait ends once one is found.
            activity.findViewById(R.id.live_room_loading).findViewsWithText(error, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
            return !error.isEmpty();
        });
        // The room is put back before the retry, so the retry's load succeeds.
        rooms.add("5001", room);
        error.get(0).performClick();
        waitFor(() -> text(R.id.tv_live_room_intro).equals("县第十届人民代表大会开幕式现场直播。"));
        assertEquals("县两会开幕", text(R.id.tv_live_room_title));
        assertEquals("直播中", text(R.id.tv_live_room_status));
        // The player must be given the room's stream url.
        assertEquals("https://live.example/5001.m3u8", ((CommonVideoView) activity.findViewById(R.id.live_room_player)).getCurrentUrl());
    }

    @Test
    public void imageLiveShowsPostsNewestFirstAndRefreshes() {
        // The fourth argument becomes the toolbar title.
        dispatcher().startNewsDetailActivity("imagelive", "5601", null, "两会图文直播");
        open(ImageLiveRoomActivity.class);
        assertEquals("两会图文直播", text(R.id.public_toolbar_title));
        waitFor(() -> count() == 3);
        assertEquals("县长作政府工作报告。", item(0, R.id.tv_image_text_content));
        // Adds a fourth post to the server. The pull with true must reload the list and show the
        // new post at row 0.
        server.store.area("media").getAsJsonObject("imagelive").getAsJsonArray("5601")
                .add(new JsonParser().parse("{content:'会议闭幕。',createTime:'2026-03-10 11:00'}"));
        pull(activity.findViewById(R.id.refreshLayoutId), true);
        waitFor(() -> count() == 4);
        assertEquals("会议闭幕。", item(0, R.id.tv_image_text_content));
    }

    @Test
    public void shortVideoListOpensTheDetailThatSwipesToTheNextVideoWithItsComments() {
        // Opened by route with id, name and type extras.
        ARouter.getInstance().build("/news/short_video_list_activity").withString("id", "140").withString("name", "短视频").withString("type", "128").navigation();
        open(ShortVideoListActivity.class);
        assertEquals("短视频", text(R.id.public_toolbar_title));
        waitFor(() -> count() == 3);
        // Clicking row 1 starts the detail page, which open builds next.
        row(activity.findViewById(R.id.recyclerViewId), 1).performClick();

        open(DouShortVideoDeatilActivity.class);
        // The detail's pages are a RecyclerView that is the content frame's first child.
        RecyclerView pages = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayoutManager layout = (LinearLayoutManager) pages.getLayoutManager();
        // At start, the fully visible page must show 茶山春色.
        assertEquals("茶山春色", ((TextView) row(pages, layout.findFirstCompletelyVisibleItemPosition()).findViewById(R.id.tv_dou_video_title)).getText().toString());
        long time = SystemClock.uptimeMillis();
        // Five touch events at x 100, 10 ms apart. The drag goes down at y 400, moves to 320, 240
        // and 160, and lifts at y 80, an upward drag of 320 pixels.
        for (int i = 0; i <= 4; i++) {
            pages.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, 400 - i * 80, 0));
        }
        // Two seconds of looper time let the list settle on the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fully visible page is read again and must now be the next video, with its own title
        // and url.
        View page = pages.findViewHolderForAdapterPosition(layout.findFirstCompletelyVisibleItemPosition()).itemView;
        assertEquals("古镇夜景", ((TextView) page.findViewById(R.id.tv_dou_video_title)).getText().toString());
        assertEquals("https://video.example/5503.mp4", ((CommonVideoView) page.findViewById(R.id.dou_video_player)).getCurrentUrl());

        // Clicking the comment view opens a dialog fragment tagged "comment", whose list must load
        // one comment.
        page.findViewById(R.id.tv_dou_video_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comments = ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("comment")).getView().findViewById(R.id.recyclerViewId);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("好看", ((TextView) row(comments, 0).findViewById(R.id.tv_comment_content)).getText().toString());
    }
}
