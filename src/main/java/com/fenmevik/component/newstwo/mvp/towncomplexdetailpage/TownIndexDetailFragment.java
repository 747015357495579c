package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentFragment;

/**
 * A town's page: the blocks of its channel id.
 */
@Route(path = "/news/news_town_index_detail_fragment")
public class TownIndexDetailFragment extends DepartmentFragment {
}
