/*
 * Copies the launch Intent's title, id and type extras into DepartmentActivity's fields when
 * ARouter.inject is called on that activity. A missing id or type leaves the field null and only
 * logs an error, without throwing; title is copied without any check.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartmentActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentActivity substitute = (DepartmentActivity)target;
    // getStringExtra returns null for an absent key, so title may be null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + DepartmentActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    if (null == substitute.type) {
      Log.e("ARouter::", "The field 'type' is null, in class '" + DepartmentActivity.class.getName() + "!");
    }
  }
}
