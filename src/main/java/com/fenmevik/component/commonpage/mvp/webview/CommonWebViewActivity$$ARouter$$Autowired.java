/*
 * Copies the seven string extras of CommonWebViewActivity's intent into the matching @Autowired
 * fields when ARouter.inject runs. Each missing extra leaves its field null.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject must be given a CommonWebViewActivity or a subclass of it.
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
