/*
 * Copies a ShortVideoListActivity's name, id and type from the extras of the intent that started
 * it.
 */
package com.fenmevik.component.newstwo.mvp.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoListActivity substitute = (ShortVideoListActivity)target;
    // A missing extra leaves its field null.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The activity only passes type on to the list fragment.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
