/*
 * Sets AskPolityActivity's title, url and statusInvisible from its intent extras when
 * ARouter.inject runs. A missing string extra becomes null. A missing statusInvisible keeps the
 * field's current value.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityActivity substitute = (AskPolityActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The field itself is the default, so the extra only overrides it when present.
    substitute.statusInvisible = substitute.getIntent().getBooleanExtra("statusInvisible", substitute.statusInvisible);
  }
}
