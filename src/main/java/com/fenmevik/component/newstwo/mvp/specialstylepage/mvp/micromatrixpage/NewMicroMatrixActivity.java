/*
 * Hosts the micro-matrix list page: once ARouter fills id, name and type from the launch extras,
 * the activity shows name as its title and puts the "/news/news_micromatrix_fragment" route into
 * containerId, passing the same three values on as string arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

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

@Route(path = "/news/news_micromatrix_activity")
public class NewMicroMatrixActivity extends BaseActivity {
    @BindView(R2.id.title)
    TextView title;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    /**
     * Left empty: this activity takes nothing from Dagger; its routed fields are filled in
     * initData instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_micromatrix;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the three fields are read below; without it id, name and type stay null
        // and the fragment gets null arguments.
        ARouter.getInstance().inject(this);
        title.setText(name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The cast assumes the route resolves to a Fragment subclass.
        ft.replace(R.id.containerId,
                (Fragment) ARouter.getInstance().build("/news/news_micromatrix_fragment")
                        .withString("id",id)
                        .withString("name",name)
                        .withString("type",type)
                        .navigation());
        ft.commit();

    }

}
