/*
 * Shows one department's list. initData first copies id, type and title from the launch Intent. It
 * then sets the toolbar title, builds DepartmentFragment by route path with id and type, and
 * places it in fragment_lay. The fragment gets no name argument, so its name field stays null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/news_department_activity")
public class DepartmentActivity extends BaseActivity {
	@BindView(R2.id.public_toolbar_title)
	TextView publicToolbarTitle;
	/**
	 * 结构id
	 */
	@Autowired(name = "id", required = true)
	String id;
	/**
	 * 结构类型
	 */
	@Autowired(name = "type", required = true)
	String type;
	/**
	 * Optional, unlike id and type: the injector neither requires nor checks it.
	 */
	@Autowired(name = "title")
	String title;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.newstwo_acyivity_department;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Has to run before the two steps that follow, since both read the injected fields.
		ARouter.getInstance().inject(this);
		publicToolbarTitle.setText(title);
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The cast works because this path is routed to DepartmentFragment; id and type reach it
		// as fragment arguments.
		Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_department_fragment").withString("id", id).withString("type", type)
				.navigation();
		fragmentTransaction.replace(R.id.fragment_lay, fragment);
		fragmentTransaction.commit();
	}
}
