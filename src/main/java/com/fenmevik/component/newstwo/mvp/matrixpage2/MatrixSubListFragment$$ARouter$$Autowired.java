/*
 * Reads the list stored under parcelable_list in MatrixSubListFragment's arguments when ARouter
 * injects the fragment. It casts the list to an ArrayList of sub-category beans.
 * MatrixViewPagerAdapter puts the list there when it builds each page.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MatrixSubListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSubListFragment substitute = (MatrixSubListFragment)target;
    substitute.mData = (ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean.SubCategoryBean>)substitute.getArguments().getSerializable("parcelable_list");
  }
}
