package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentFragment;

/**
 * The towns of channel id (type 77): the recommended ones, then one row per town.
 */
@Route(path = "/news/news_town_index_fragment")
public class TownIndexFragment extends DepartmentFragment {
}
