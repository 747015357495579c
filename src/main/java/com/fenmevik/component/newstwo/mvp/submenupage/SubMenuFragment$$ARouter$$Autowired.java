/*
 * Fills SubMenuFragment's id field from the "id" string in the fragment's arguments bundle.
 * ARouter.inject on the fragment runs this, and a bundle without that key leaves id null.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMenuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMenuFragment substitute = (SubMenuFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
