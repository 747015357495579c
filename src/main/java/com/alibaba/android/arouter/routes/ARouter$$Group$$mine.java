/*
 * Fills the "mine" route group with twelve entries: nine activities, one fragment and two
 * providers. Each is keyed by the path callers build and holds its class, stored path, group and
 * the names of any extras it takes. ARouter$$Root$$mine maps the group name "mine" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.mine.MineFragment;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.component.mine.mvp.point.PointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointIntroActivity;
import com.fenmevik.component.mine.mvp.register.BindOauthActivity;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.UserAgreementActivity;
import com.fenmevik.component.mine.service.MineServiceImpl;
import com.fenmevik.component.mine.service.PointServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three point screens and the point service keep their capitals in the key but have a
    // lower-cased stored path. For example, the key "/mine/MyPointActivity" stores the path
    // "/mine/mypointactivity". A Map lookup matches only the key's exact spelling.
    atlas.put("/mine/MyPointActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/mine/mypointactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PointDetailActivity.class, "/mine/pointdetailactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PointIntroActivity", RouteMeta.build(RouteType.ACTIVITY, PointIntroActivity.class, "/mine/pointintroactivity", "mine", null, -1, -2147483648));
    // This is a PROVIDER entry, so navigating to this path yields a PointServiceImpl object rather
    // than opening a screen.
    atlas.put("/mine/PointServiceSetting", RouteMeta.build(RouteType.PROVIDER, PointServiceImpl.class, "/mine/pointservicesetting", "mine", null, -1, -2147483648));
    // BindOauthActivity takes four extras: openId, accessToken, token and userId. All are marked
    // 8, the code whose extras MainActivity's injector reads as strings.
    atlas.put("/mine/bind_oauth_activity", RouteMeta.build(RouteType.ACTIVITY, BindOauthActivity.class, "/mine/bind_oauth_activity", "mine", new HashMap<String, Integer>() {{put("openId", 8); put("accessToken", 8); put("token", 8); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/mine/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login_activity", "mine", null, -1, -2147483648));
    // The logout screen takes seven extras, all marked 8, the same code as the string extras read
    // in MainActivity$$ARouter$$Autowired.
    atlas.put("/mine/logout_activity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/mine/logout_activity", "mine", new HashMap<String, Integer>() {{put("id", 8); put("userAgent", 8); put("type", 8); put("title", 8); put("url", 8); put("content", 8); put("source", 8); }}, -1, -2147483648));
    atlas.put("/mine/mine_fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/personal_info_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/mine/personal_info_activity", "mine", null, -1, -2147483648));
    // IntentType is marked 3, a different code from the 8 that every other screen's extras in this
    // group carry.
    atlas.put("/mine/register_and_update_pass_activity", RouteMeta.build(RouteType.ACTIVITY, RegisterAndUpdatePassActivity.class, "/mine/register_and_update_pass_activity", "mine", new HashMap<String, Integer>() {{put("IntentType", 3); }}, -1, -2147483648));
    // MainActivity's injector builds this path and casts the result to MineService, so
    // MineServiceImpl has to implement that interface or the cast throws ClassCastException.
    atlas.put("/mine/service/auto_login", RouteMeta.build(RouteType.PROVIDER, MineServiceImpl.class, "/mine/service/auto_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/user_agreement_activity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/mine/user_agreement_activity", "mine", null, -1, -2147483648));
  }
}
