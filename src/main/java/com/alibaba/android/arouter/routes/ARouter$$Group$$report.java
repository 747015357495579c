/*
 * Registers the "report" route group's one entry, a list fragment reached at
 * /report/report_list_fragment. ARouter$$Root$$fact maps the group name "report" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fragment takes one extra, type, marked 8 like the string extras elsewhere.
    atlas.put("/report/report_list_fragment", RouteMeta.build(RouteType.FRAGMENT, FactListFragment.class, "/report/report_list_fragment", "report", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
  }
}
