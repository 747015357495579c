/*
 * Copies the id and title string extras from MatrixActivity's launching Intent into its fields
 * when ARouter injects the activity.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixActivity substitute = (MatrixActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A missing id is only logged, and title is read either way and may also stay null.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
