/*
 * Opens a town's page. The toolbar shows the town's name, and the body is the fragment routed at
 * the town detail fragment path, which receives the same id and name. The routed class extends
 * DepartmentFragment and adds nothing.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
 * A town's page under the town's name.
 */
@Route(path = "/news/news_town_index_detail_activity")
public class TownIndexDetailActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_acyivity_department;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // id and name stay null until this injection runs, so it has to come before they are used
        // for the title and the fragment arguments.
        ARouter.getInstance().inject(this);
        title.setText(name);
        // For a fragment route, ARouter's navigation starts nothing. It returns a new fragment
        // instance that carries the extras as its arguments.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_town_index_detail_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
        // replace puts that fragment into fragment_lay and swaps out any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_lay, fragment).commit();
    }
}
