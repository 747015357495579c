/*
 * Hosts CommonGridPageFragment under a toolbar. ARouter copies id, type and name from the launch
 * Intent into this activity's fields; name becomes the toolbar title, and all three are forwarded
 * to a fragment built by route path and placed in containerId. initData reads the fields filled in
 * setupActivityComponent, so it needs that call to come first.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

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

/**
 * Callers open this screen by this path with id, type and name extras.
 */
@Route(path = "/news/news_grid_page_activity")
public class CommonGridPapeActivity extends BaseActivity {
	@BindView(R2.id.public_toolbar_title)
	TextView title;
	@Autowired(name = "id")
	String id;
	@Autowired(name = "type")
	String type;
	@Autowired(name = "name")
	String name;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Sets up no Dagger component here; it only copies the Intent extras into the fields.
		ARouter.getInstance().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.newstwo_activity_readpaper2;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		title.setText(name);
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The child fragment is built through the router with id, type and name as arguments.
		Fragment fragment = (Fragment) ARouter.getInstance()
				.build("/news/news_grid_page_fragment")
				.withString("id", id)
				.withString("type", type)
				.withString("name", name)
				.navigation();
		// replace removes any fragment already in containerId. commit is asynchronous, so the
		// fragment attaches after this method returns.
		fragmentTransaction.replace(R.id.containerId, fragment);
		fragmentTransaction.commit();
	}
}
