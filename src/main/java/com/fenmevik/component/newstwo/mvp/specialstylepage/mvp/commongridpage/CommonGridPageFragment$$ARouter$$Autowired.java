/*
 * ARouter injector that copies the id, type and name strings from the fragment's arguments bundle
 * into its fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonGridPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonGridPageFragment substitute = (CommonGridPageFragment)target;
    // getArguments must not be null when inject runs, or this throws. A key that is not in the
    // bundle leaves its field null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
