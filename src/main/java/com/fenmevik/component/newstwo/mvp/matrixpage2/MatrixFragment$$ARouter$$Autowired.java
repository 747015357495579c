/*
 * Reads the id string from MatrixFragment's arguments Bundle into its id field when ARouter
 * injects the fragment. MatrixActivity supplies it through withString.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixFragment substitute = (MatrixFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    // A null id is only logged, and later requests send it as it is.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixFragment.class.getName() + "!");
    }
  }
}
