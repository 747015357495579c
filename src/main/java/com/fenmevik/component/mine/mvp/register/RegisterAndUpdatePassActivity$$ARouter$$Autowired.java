/*
 * Sets RegisterAndUpdatePassActivity's FLAG from the intent's int extra IntentType when ARouter
 * injects it; without that extra, FLAG keeps the value it already had.
 */
package com.fenmevik.component.mine.mvp.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAndUpdatePassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndUpdatePassActivity substitute = (RegisterAndUpdatePassActivity)target;
    substitute.FLAG = substitute.getIntent().getIntExtra("IntentType", substitute.FLAG);
  }
}
