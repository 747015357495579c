/*
 * Hosts the matrix home page by showing the routed title in the toolbar and placing a
 * MatrixFragment, built by route path with the same id, into its container. Both id and title
 * arrive as Intent extras through ARouter injection in initData.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
 * Description :矩阵首页页面 Activity(一个接口，tab栏目类型)
 */
@Route(path = "/news/news_matrix_activity", name = "矩阵首页页面 Activity(一个接口，tab栏目类型)")
public class MatrixActivity extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_matrix;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before title and id are read below, or both fields stay null.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // This route path resolves to MatrixFragment, which reads id back from its arguments. The
        // cast expects the route to return a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance()//矩阵首页页面 fragment(一个接口，tab栏目类型)
                .build("/news/news_matrix_fragment")
                .withString("id", id)
                .navigation();
        fragmentTransaction.replace(R.id.newstwo_activity_matrix_containerId, fragment);
        // replace removes any fragment already in the container, so running initData again swaps
        // the fragment rather than stacking a second one.
        fragmentTransaction.commit();

    }
}
