/*
 * Registers the "app" route group's two screens into the map the router passes in, each path
 * mapped to its activity class, stored path, group name and the extras it takes.
 * ARouter$$Root$$app points the group name "app" at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map names the extras MainActivity reads. Its injector reads the keys marked 8 as strings
    // and advertList, marked 9, as a Serializable.
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("url", 8); put("title", 8); put("advertList", 9); }}, -1, -2147483648));
    atlas.put("/app/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash_activity", "app", null, -1, -2147483648));
  }
}
