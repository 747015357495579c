/*
 * ARouter injector that reads the id extra from the subject intro activity's intent into its id
 * field.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectIntroDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectIntroDetailActivity substitute = (SubjectIntroDetailActivity)target;
    // The id is null when the caller put no id extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
