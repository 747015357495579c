/*
 * Fills TownIndexDetailActivity's id and name from the "id" and "name" string extras of the intent
 * that started the activity. ARouter.inject on the activity runs this, and a missing extra leaves
 * its field null.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TownIndexDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexDetailActivity substitute = (TownIndexDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
