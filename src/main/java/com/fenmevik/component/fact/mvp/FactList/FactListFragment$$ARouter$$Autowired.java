/*
 * Copies the "type" string from a FactListFragment's arguments Bundle into its type field when
 * ARouter injection runs, which FactListFragment triggers from setupFragmentComponent.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FactListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactListFragment substitute = (FactListFragment)target;
    // The fragment must have an arguments Bundle here, since getArguments() is dereferenced
    // directly.
    substitute.type = substitute.getArguments().getString("type");
  }
}
