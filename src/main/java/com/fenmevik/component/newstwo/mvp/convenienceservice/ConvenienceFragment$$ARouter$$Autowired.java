/*
 * Fills ConvenienceFragment's id field from the string stored under the "id" key of the fragment's
 * arguments, after fetching the serialization service from the router. The fragment must have an
 * arguments Bundle, since getArguments() is dereferenced directly.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConvenienceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConvenienceFragment substitute = (ConvenienceFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
