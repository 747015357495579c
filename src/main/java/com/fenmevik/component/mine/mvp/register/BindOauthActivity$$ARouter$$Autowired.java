/*
 * Fills BindOauthActivity's openId, accessToken, token and userId fields from the string extras of
 * the same names on the Intent that launched it. A missing extra leaves its field null.
 */
package com.fenmevik.component.mine.mvp.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindOauthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindOauthActivity substitute = (BindOauthActivity)target;
    // These four values match the arguments of LoginContract.LoginView.startOauthBind.
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.accessToken = substitute.getIntent().getStringExtra("accessToken");
    substitute.token = substitute.getIntent().getStringExtra("token");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
