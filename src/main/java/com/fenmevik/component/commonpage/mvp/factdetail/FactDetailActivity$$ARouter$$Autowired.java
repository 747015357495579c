/*
 * Sets a FactDetailActivity's factDetailActivityId from the intent's "FactDetailActivityId" int
 * extra when ARouter.inject runs on it. The key starts with a capital F, and a missing extra keeps
 * the field's current value.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FactDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactDetailActivity substitute = (FactDetailActivity)target;
    substitute.factDetailActivityId = substitute.getIntent().getIntExtra("FactDetailActivityId", substitute.factDetailActivityId);
  }
}
