package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.DepartmentFragment;

/**
 * The subjects of channel id (type 26 or 38; 138, a column, shows them wide), page by page.
 */
@Route(path = "/news/news_subject_list_fragment")
public class SubejctFragment extends DepartmentFragment {
}
