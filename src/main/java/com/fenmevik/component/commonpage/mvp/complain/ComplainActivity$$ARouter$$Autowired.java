/*
 * Fills a ComplainActivity's id from its intent's "id" int extra when ARouter.inject runs on it,
 * keeping the field's current value if the extra is absent.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
