/*
 * ARouter injector that copies the id, name and type strings from the fragment's arguments bundle
 * into its fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadPaper2Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadPaper2Fragment substitute = (ReadPaper2Fragment)target;
    // This throws if the fragment was given no arguments bundle. An absent key leaves its field
    // null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
