/*
 * Registers the routes of the "news" group with the ARouter framework, mapping each path under
 * /news/ to the activity, fragment or provider class it resolves to. The router hands a map to
 * loadInto, which stores one RouteMeta per path; later navigation by path is answered from that
 * map. Every key equals the path given to RouteMeta.build and every entry names the group "news".
 * Most activity routes carry a map from extra keys to integer codes, while fragments, the one
 * provider and three activities pass null instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListFragment;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactFragment;
import com.fenmevik.component.newstwo.mvp.convenienceservice.ConvenienceFragment;
import com.fenmevik.component.newstwo.mvp.convenienceservice.ConvenienceListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragmentWithPadding;
import com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity;
import com.fenmevik.component.newstwo.mvp.matrixmap.MatirxMapTwoActivity;
import com.fenmevik.component.newstwo.mvp.matrixmap.MatrixMapTwoFragment;
import com.fenmevik.component.newstwo.mvp.matrixmap.one.MatrixMapFragment;
import com.fenmevik.component.newstwo.mvp.matrixpage2.MatrixActivity;
import com.fenmevik.component.newstwo.mvp.matrixpage2.MatrixFragment;
import com.fenmevik.component.newstwo.mvp.matrixpage2.MatrixSubListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment;
import com.fenmevik.component.newstwo.mvp.shortvideo.ShortVideoListActivity;
import com.fenmevik.component.newstwo.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.sns.SnsActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPapeActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.submenupage.SubMenuFragment;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailFragment;
import com.fenmevik.component.newstwo.service.NewsServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; all of its behaviour is the table written by loadInto, so editing a route means
 * editing its line below.
 */
public class ARouter$$Group$$news implements IRouteGroup {
  /**
   * Each put keys the table by the exact path string, and Map.put overwrites on a repeated key, so
   * two lines with one path would leave only the later class reachable; no path is repeated here.
   * All entries pass -1 and Integer.MIN_VALUE (-2147483648) as the last two RouteMeta.build
   * arguments, the priority and extra slots.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This activity route and the one at news_activity_and_factlist_activity pass null for the
    // parameter map, so unlike most activities in this group they record no extra keys.
    atlas.put("/news/news_activity_and_fact_activity", RouteMeta.build(RouteType.ACTIVITY, ActivityAndFactActivity.class, "/news/news_activity_and_fact_activity", "news", null, -1, -2147483648));
    atlas.put("/news/news_activity_and_fact_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFactFragment.class, "/news/news_activity_and_fact_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_activity_and_factlist_activity", RouteMeta.build(RouteType.ACTIVITY, ActivityAndFacListActivity.class, "/news/news_activity_and_factlist_activity", "news", null, -1, -2147483648));
    atlas.put("/news/news_activity_and_factlist_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityAndFacListFragment.class, "/news/news_activity_and_factlist_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_convenience_service_fragment", RouteMeta.build(RouteType.FRAGMENT, ConvenienceFragment.class, "/news/news_convenience_service_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_convenience_service_list_fragment", RouteMeta.build(RouteType.FRAGMENT, ConvenienceListFragment.class, "/news/news_convenience_service_list_fragment", "news", null, -1, -2147483648));
    // The parameter map is an anonymous HashMap subclass built with double-brace initialisation,
    // which therefore keeps a reference to this group instance; the keys id, title and type all
    // get the code 8.
    atlas.put("/news/news_department_activity", RouteMeta.build(RouteType.ACTIVITY, DepartmentActivity.class, "/news/news_department_activity", "news", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news/news_department_fragment", RouteMeta.build(RouteType.FRAGMENT, DepartmentFragment.class, "/news/news_department_fragment", "news", null, -1, -2147483648));
    // The destination class is CommonGridPapeActivity, spelled as written, while the path says
    // grid_page; callers navigate by the path, so the class name does not need to match it.
    atlas.put("/news/news_grid_page_activity", RouteMeta.build(RouteType.ACTIVITY, CommonGridPapeActivity.class, "/news/news_grid_page_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news/news_grid_page_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonGridPageFragment.class, "/news/news_grid_page_fragment", "news", null, -1, -2147483648));
    // Only id and title are recorded here, each coded 8; a key the activity reads but that is
    // missing from this map is not listed for the route.
    atlas.put("/news/news_list_activity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/news/news_list_activity", "news", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/news/news_list_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsListFragment.class, "/news/news_list_fragment", "news", null, -1, -2147483648));
    // A second list fragment class with its own path; the two list fragments are distinct routes,
    // and choosing between them is done by the caller through the path string.
    atlas.put("/news/news_list_fragment_with_padding", RouteMeta.build(RouteType.FRAGMENT, NewsListFragmentWithPadding.class, "/news/news_list_fragment_with_padding", "news", null, -1, -2147483648));
    atlas.put("/news/news_matrix_activity", RouteMeta.build(RouteType.ACTIVITY, MatrixActivity.class, "/news/news_matrix_activity", "news", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/news/news_matrix_fragment", RouteMeta.build(RouteType.FRAGMENT, MatrixFragment.class, "/news/news_matrix_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_matrix_sub_list_fragment", RouteMeta.build(RouteType.FRAGMENT, MatrixSubListFragment.class, "/news/news_matrix_sub_list_fragment", "news", null, -1, -2147483648));
    // The same three keys name, id and type, each coded 8, recur on the grid, micromatrix,
    // readpaper2 and short video list activities, so a shared change to those extras touches each
    // of these lines.
    atlas.put("/news/news_micromatrix_activity", RouteMeta.build(RouteType.ACTIVITY, NewMicroMatrixActivity.class, "/news/news_micromatrix_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news/news_micromatrix_fragment", RouteMeta.build(RouteType.FRAGMENT, NewMicroMatrixFragment.class, "/news/news_micromatrix_fragment", "news", null, -1, -2147483648));
    // The micromatrix_map path resolves to MatrixMapFragment from the matrixmap.one package, while
    // the map_two paths below resolve to MatirxMapTwoActivity and MatrixMapTwoFragment.
    atlas.put("/news/news_micromatrix_map_fragment", RouteMeta.build(RouteType.FRAGMENT, MatrixMapFragment.class, "/news/news_micromatrix_map_fragment", "news", null, -1, -2147483648));
    // Records just name and id, both coded 8, without the type key the sibling micromatrix
    // activity lists.
    atlas.put("/news/news_micromatrix_map_two_activity", RouteMeta.build(RouteType.ACTIVITY, MatirxMapTwoActivity.class, "/news/news_micromatrix_map_two_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/news/news_micromatrix_map_two_fragment", RouteMeta.build(RouteType.FRAGMENT, MatrixMapTwoFragment.class, "/news/news_micromatrix_map_two_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_navigation_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsNavigationFragment.class, "/news/news_navigation_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_readpaper2_activity", RouteMeta.build(RouteType.ACTIVITY, ReadPaper2Activity.class, "/news/news_readpaper2_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news/news_readpaper2_fragment", RouteMeta.build(RouteType.FRAGMENT, ReadPaper2Fragment.class, "/news/news_readpaper2_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_service_fragment", RouteMeta.build(RouteType.FRAGMENT, ServiceFragment.class, "/news/news_service_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_sub_menu_fragment", RouteMeta.build(RouteType.FRAGMENT, SubMenuFragment.class, "/news/news_sub_menu_fragment", "news", null, -1, -2147483648));
    // The subject_list path resolves to SubejctFragment, spelled as written; the path, not the
    // class name, is what callers must use.
    atlas.put("/news/news_subject_list_fragment", RouteMeta.build(RouteType.FRAGMENT, SubejctFragment.class, "/news/news_subject_list_fragment", "news", null, -1, -2147483648));
    // Town index detail records name and id, each coded 8, and is paired with the fragment route
    // on the next line.
    atlas.put("/news/news_town_index_detail_activity", RouteMeta.build(RouteType.ACTIVITY, TownIndexDetailActivity.class, "/news/news_town_index_detail_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/news/news_town_index_detail_fragment", RouteMeta.build(RouteType.FRAGMENT, TownIndexDetailFragment.class, "/news/news_town_index_detail_fragment", "news", null, -1, -2147483648));
    atlas.put("/news/news_town_index_fragment", RouteMeta.build(RouteType.FRAGMENT, TownIndexFragment.class, "/news/news_town_index_fragment", "news", null, -1, -2147483648));
    // The only PROVIDER route in this group, under /news/service/; it binds the path to
    // NewsServiceImpl and passes no parameter map.
    atlas.put("/news/service/news_setting", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/news/service/news_setting", "news", null, -1, -2147483648));
    atlas.put("/news/short_video_list_activity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoListActivity.class, "/news/short_video_list_activity", "news", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/news/short_video_list_fragment", RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment.class, "/news/short_video_list_fragment", "news", null, -1, -2147483648));
    // Activity route with a null parameter map, so no extra keys are recorded for this screen.
    atlas.put("/news/sns_home_activity", RouteMeta.build(RouteType.ACTIVITY, SnsActivity.class, "/news/sns_home_activity", "news", null, -1, -2147483648));
    // A single key id coded 8, while the subject news list route below records both id and title.
    atlas.put("/news/subject_intro_detail_activity", RouteMeta.build(RouteType.ACTIVITY, SubjectIntroDetailActivity.class, "/news/subject_intro_detail_activity", "news", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/news/subject_news_list_activity", RouteMeta.build(RouteType.ACTIVITY, SubjectNewsListActivity.class, "/news/subject_news_list_activity", "news", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    // Last entry; the puts follow sorted path order, which does not change how the map answers
    // lookups.
    atlas.put("/news/video_navigation_fragment", RouteMeta.build(RouteType.FRAGMENT, VideoNavigationFragment.class, "/news/video_navigation_fragment", "news", null, -1, -2147483648));
  }
}
