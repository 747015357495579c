/*
 * Fills ConvenienceListFragment's listBeans from the "data" entry of its arguments, casting the
 * stored object to an ArrayList of list beans. The key matches the one ConvenienceFragment stores
 * the category's items under, and the fragment must have an arguments Bundle.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConvenienceListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConvenienceListFragment substitute = (ConvenienceListFragment)target;
    substitute.listBeans = (java.util.ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>)substitute.getArguments().getSerializable("data");
  }
}
