/*
 * Copies a DouShortVideoDeatilActivity's "dataSelected" parcelable list and "position" int from
 * its intent when ARouter.inject runs on it. A missing list becomes null, while a missing position
 * keeps the field's current value.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DouShortVideoDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouShortVideoDeatilActivity substitute = (DouShortVideoDeatilActivity)target;
    substitute.dataSelected = substitute.getIntent().getParcelableArrayListExtra("dataSelected");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
