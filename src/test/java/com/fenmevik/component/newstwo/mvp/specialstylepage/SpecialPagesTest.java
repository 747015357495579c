/*
 * Robolectric tests for the special list pages and the activities that host them, reached through
 * ARouter. `route` turns alternating key and value arguments into string extras. `open` follows
 * the intent that navigation started and builds that activity, while `show` attaches a fragment
 * route to a bare `FragmentActivity`. `rows` waits for an exact adapter count, then lists each
 * row's view holder class name without "Holder", so a page's layout by data type can be compared
 * as one string. Tests that edit `server.store` call `reset` to restore it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.google.gson.JsonArray;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SpecialPagesTest extends AppTestBase {
    /**
     * `extras` must come in key and value pairs, e.g. `"id", "400", "type", "cangnan_department"`
     * gives two extras.
     */
    private static Postcard route(String path, String... extras) {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            card.withString(extras[i], extras[i + 1]);
        }
        return card;
    }

    @SuppressWarnings("unchecked")
    private static FragmentActivity open(String path, String... extras) throws Exception {
        route(path, extras).navigation();
        Intent intent = nextStartedActivity();
        // The activity class is loaded by the name in the started intent's component, and the
        // intent itself is passed on so the activity sees the route's extras.
        return Robolectric.buildActivity((Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static Fragment show(String path, String... extras) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = (Fragment) route(path, extras).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static RecyclerView list(Fragment page) {
        View list = page.getView().findViewById(R.id.recyclerViewId);
        // Pages use one of two recycler ids, so the first one found is taken.
        return (RecyclerView) (list != null ? list : page.getView().findViewById(R.id.recycler_view));
    }

    private static View row(Fragment page, int position) {
        // Scrolling first lays the row out, because `findViewHolderForAdapterPosition` finds no
        // holder for rows that are not laid out.
        list(page).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rows(Fragment page, int count) {
        waitFor(() -> list(page).getAdapter().getItemCount() == count);
        StringBuilder holders = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // E.g. `DepartmentOnlyTextHolder` becomes `DepartmentOnlyText`, and names are joined
            // with single spaces.
            holders.append(i == 0 ? "" : " ").append(list(page).getChildViewHolder(row(page, i)).getClass().getSimpleName().replace("Holder", ""));
        }
        return holders.toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View state(Fragment page, String text) {
        // The page's root view is taken as the loading container whose children are scanned.
        ViewGroup loading = (ViewGroup) page.getView();
        for (int i = 0; ; i++) {
            if (loading.getChildAt(i) instanceof TextView && text.equals(((TextView) loading.getChildAt(i)).getText().toString())) {
                return loading.getChildAt(i);
            }
        }
    }

    private static boolean shows(Fragment page, String text) {
        return state(page, text).getVisibility() == View.VISIBLE;
    }

    private static Intent opened(String activity, String id) {
        Intent intent = nextStartedActivity();
        // The regex keeps only the text after the last dot, so a full class name becomes its
        // simple name.
        assertEquals(activity, intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(id, intent.getStringExtra("id"));
        return intent;
    }

    private static void hosts(FragmentActivity host, int titleId, String title, String page, String id, String type, String holders) {
        // The host's first fragment is taken as the page it shows.
        Fragment fragment = host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(title, text(host.getWindow().getDecorView(), titleId));
        assertEquals(page, fragment.getClass().getSimpleName());
        assertEquals(id, fragment.getArguments().getString("id"));
        assertEquals(type, fragment.getArguments().getString("type"));
        // The number of rows to wait for is the number of space-separated names in `holders`.
        assertEquals(holders, rows(fragment, holders.split(" ").length));
    }

    @Test
    public void hostsShowTheirTitleAndTheirPageWithTheHoldersOfItsType() throws Exception {
        hosts(open("/news/news_department_activity", "id", "400", "type", "cangnan_department", "title", "教育"), R.id.public_toolbar_title, "教育",
                "DepartmentFragment", "400", "cangnan_department", "DepartmentOnlyText DepartmentOnlyText DepartmentSubjectList");
        hosts(open("/news/news_micromatrix_activity", "id", "420", "name", "新矩阵", "type", "35"), R.id.title, "新矩阵",
                "NewMicroMatrixFragment", "420", "35", "NewMicromatrixList NewMicromatrixList");
        // The same route with type 24 instead of 35 gives a different set of holders, so the type
        // chooses the layout.
        hosts(open("/news/news_micromatrix_activity", "id", "421", "name", "老矩阵", "type", "24"), R.id.title, "老矩阵",
                "NewMicroMatrixFragment", "421", "24", "OldMicroMatrixRoundNavigationGrid OldMicromatrixListItem OldMicromatrixListItem");
        hosts(open("/news/news_readpaper2_activity", "id", "410", "name", "读报", "type", "BLOCK70"), R.id.title, "读报",
                "ReadPaper2Fragment", "410", "BLOCK70", "ReadPaper2 ReadPaper2 ReadPaper2");
        // The grid page with list 410 and type 70 is expected to show the same holders as the 读报
        // page with that list.
        hosts(open("/news/news_grid_page_activity", "id", "410", "name", "网格", "type", "70"), R.id.public_toolbar_title, "网格",
                "CommonGridPageFragment", "410", "70", "ReadPaper2 ReadPaper2 ReadPaper2");
        // The town detail route gets no type, so the `type` argument is expected to be null.
        hosts(open("/news/news_town_index_detail_activity", "id", "441", "name", "东山镇"), R.id.public_toolbar_title, "东山镇",
                "TownIndexDetailFragment", "441", null, "VideoVod");
    }

    @Test
    public void rowsOpenWhatTheyName() {
        Fragment department = show("/news/news_department_fragment", "id", "400", "type", "cangnan_department");
        rows(department, 3);
        assertEquals("县教育局", text(row(department, 0), R.id.tag));
        // Only the first department row shows the radio icon, and tapping that row opens news
        // detail 5501.
        assertEquals(View.VISIBLE, row(department, 0).findViewById(R.id.iv_radio_news).getVisibility());
        assertEquals(View.GONE, row(department, 1).findViewById(R.id.iv_radio_news).getVisibility());
        row(department, 0).performClick();
        opened("NewsDetailActivity", "5501");

        Fragment towns = show("/news/news_town_index_fragment", "id", "440", "type", "77");
        assertEquals("TownSubscribeRecommandList TownSubscribeList TownSubscribeList", rows(towns, 3));
        row(towns, 2).performClick();
        assertEquals("西河镇", opened("TownIndexDetailActivity", "442").getStringExtra("name"));
        ((ViewGroup) row(towns, 0).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals("东山镇", opened("TownIndexDetailActivity", "441").getStringExtra("name"));

        Fragment subjects = show("/news/news_subject_list_fragment", "id", "430", "type", "138");
        assertEquals("JuxingSubjectItemTwo JuxingSubjectItemTwo", rows(subjects, 2));
        row(subjects, 1).performClick();
        // A subject row opens the web view with type `topic` and the row's id.
        assertEquals("topic", opened("CommonWebViewActivity", "4302").getStringExtra("type"));
    }

    @Test
    public void loadMoreFollowsHasNextAndRefreshReloadsPageOne() throws Exception {
        // List 430 starts with two entries (see the subject rows above). Adding 11 gives 13: page
        // one shows 12 rows and the load-more pull adds the 13th.
        JsonArray subjects = server.store.area("news").getAsJsonObject("lists").getAsJsonArray("430");
        for (int i = 0; i < 11; i++) {
            subjects.add(subjects.get(0).deepCopy());
        }
        Fragment page = show("/news/news_subject_list_fragment", "id", "430", "type", "26");
        assertEquals("SubjectItemTwo", rows(page, 12).split(" ")[11]);
        View refresh = page.getView().findViewById(R.id.refreshLayoutId);
        pull(refresh, false);
        waitFor(() -> list(page).getAdapter().getItemCount() == 13);

        // page 2 was short: no page 3 is asked for
        for (int i = 0; i < 12; i++) {
            subjects.add(subjects.get(0).deepCopy());
        }
        // Scrolling to the last row puts the list at its end before the load-more pull.
        row(page, 12);
        pull(refresh, false);
        // The sleep and idle give any request time to complete before the count is checked again.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, list(page).getAdapter().getItemCount());

        // Back at the top, the refresh pull reloads page one, leaving 12 rows.
        row(page, 0);
        pull(refresh, true);
        waitFor(() -> list(page).getAdapter().getItemCount() == 12);
    }

    @Test
    public void emptyAndFailedPagesShowTheirStateAndRetryReloads() {
        // Department id 999 has no rows, which gives the empty state.
        Fragment empty = show("/news/news_department_fragment", "id", "999", "type", "cangnan_department");
        waitFor(() -> shows(empty, "暂无数据"));

        // Without any `lists` the grid page fails to load. After the reset, a retry shows three
        // rows with neither the error nor the loading text visible.
        server.store.area("news").remove("lists");
        Fragment page = show("/news/news_grid_page_fragment", "id", "410");
        waitFor(() -> shows(page, "加载失败，点击重试"));
        server.store.reset();
        state(page, "加载失败，点击重试").performClick();
        assertEquals("ReadPaper2 ReadPaper2 ReadPaper2", rows(page, 3));
        assertFalse(shows(page, "加载失败，点击重试") || shows(page, "加载中…"));
    }

    @Test
    public void subjectIntroAndSubMenuShowWhatTheirIdNames() throws Exception {
        // The toolbar shows the subject's title from the data, not the 专题 passed as the `title`
        // extra.
        View intro = open("/news/subject_intro_detail_activity", "id", "4301", "title", "专题").getWindow().getDecorView();
        waitFor(() -> "走进美丽乡村".equals(text(intro, R.id.intro)));
        assertEquals("乡村振兴专题", text(intro, R.id.public_toolbar_title));

        // Sub-menu 450 yields two tabs, and its first tab is a news list for id 100.
        Fragment menu = show("/news/news_sub_menu_fragment", "id", "450", "type", "127");
        ViewPager pager = menu.getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("专题", pager.getAdapter().getPageTitle(1));
        Fragment tab = menu.getChildFragmentManager().getFragments().get(0);
        assertEquals("NewsListFragment", tab.getClass().getSimpleName());
        assertEquals("100", tab.getArguments().getString("id"));
    }
}
