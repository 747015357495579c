/*
 * Registers the "weather" group's single provider, WeatherServiceImpl, at
 * /weather/service/weather_setting. MainActivity's injector fetches it by that path and casts it
 * to WeatherService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.weather.service.WeatherServiceImpl;

import java.util.Map;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/service/weather_setting", RouteMeta.build(RouteType.PROVIDER, WeatherServiceImpl.class, "/weather/service/weather_setting", "weather", null, -1, -2147483648));
  }
}
