/*
 * Fills LogoutActivity's fields from the string extras of the Intent that launched it, each field
 * from the extra key of the same name. An extra that was never put gives null.
 */
package com.fenmevik.component.mine.mvp.logout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogoutActivity substitute = (LogoutActivity)target;
    // The mine tab's close-account entry supplies only type, title, url and content. On that path
    // id, userAgent and source stay null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
