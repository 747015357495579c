/*
 * Lists the common_page providers keyed by class name rather than by path, so a lookup by type
 * finds them. Each RouteMeta still carries its own path and the group "common_page".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.webview.LinkNewsViewsImpl;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$commonpage implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // DispatchCommonPageService is keyed by its interface name, so asking for that interface
    // returns DispatchCommonPageServiceImpl.
    providers.put("com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService", RouteMeta.build(RouteType.PROVIDER, DispatchCommonPageServiceImpl.class, "/common_page/service/dispatch_page", "common_page", null, -1, -2147483648));
    // These two are keyed by their own implementation class names, so a lookup must ask for the
    // class itself, not an interface.
    providers.put("com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl", RouteMeta.build(RouteType.PROVIDER, NewsMediaServiceImpl.class, "/common_page/service/media_assets_like", "common_page", null, -1, -2147483648));
    providers.put("com.fenmevik.component.commonpage.mvp.webview.LinkNewsViewsImpl", RouteMeta.build(RouteType.PROVIDER, LinkNewsViewsImpl.class, "/common_page/service/news_views", "common_page", null, -1, -2147483648));
  }
}
