/*
 * Copies the string argument "id" from the fragment's arguments Bundle into MatrixMapFragment.id
 * when ARouter injects the fragment.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap.one;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixMapFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixMapFragment substitute = (MatrixMapFragment)target;
    // Needs a non-null arguments Bundle; if the key is absent, id is left null.
    substitute.id = substitute.getArguments().getString("id");
  }
}
