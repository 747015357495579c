/*
 * Copies id, name and type from DepartmentFragment's arguments into its fields; absent keys become
 * null. getArguments must not be null, so the fragment needs an arguments Bundle, as the router
 * build sets.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartmentFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentFragment substitute = (DepartmentFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
