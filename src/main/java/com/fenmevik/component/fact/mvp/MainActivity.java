/*
 * Hosts the fact list by getting FactListFragment from ARouter through its route and putting it in
 * the container view. A text view click opens the report submit screen. The fragment is built
 * without a type argument, so its root header is not shown.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    /**
     * Left empty because this activity has no injected fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // ARouter returns a new fragment instance for this fragment route, which is cast to the
        // support Fragment type.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        fragmentTransaction.replace(R.id.fact_activity_main_containId, fragment);

        fragmentTransaction.commit();
    }


    /**
     * The single click handler opens the submit route only when the view id matches.
     */
    @OnClick({R2.id.fact_activity_main_textviewId})
    public void onClick(View view) {
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }
    }
}
