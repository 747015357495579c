/*
 * Fills NewsDetailActivity's @Autowired fields when ARouter.inject is called on it: the "id"
 * intent extra, plus the two services looked up by their route paths. The fields are
 * package-private so that this class, in the same package, can set them.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // navigation() returns Object, so each service is cast to its field's type. A route bound to
    // another type would throw ClassCastException here.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.newsMediaService = (NewsMediaServiceImpl)ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
