/*
 * Reads the name and id string extras from the activity's intent into MatirxMapTwoActivity's
 * fields when inject is called.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatirxMapTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatirxMapTwoActivity substitute = (MatirxMapTwoActivity)target;
    // getStringExtra returns null when the intent has no such extra, so a launch without name
    // leaves the title empty.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
