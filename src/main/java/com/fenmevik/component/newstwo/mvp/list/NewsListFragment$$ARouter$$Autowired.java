/*
 * Fills a NewsListFragment's routed field: it looks up the router's serialization service, casts
 * the target and copies the "id" string from the fragment's arguments bundle into its id field.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragment substitute = (NewsListFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
