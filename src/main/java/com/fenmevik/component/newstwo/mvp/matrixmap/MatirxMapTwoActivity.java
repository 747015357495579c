/*
 * Shows one block's map. initData first injects the name and id extras, then puts the name in the
 * toolbar title. It then builds the map fragment by its ARouter path, passing the id as a string
 * argument. Finally it puts the fragment into fragment_lay of the shared activity-with-fragment
 * layout.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap;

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
 * The town map of block id under its name.
 */
@Route(path = "/news/news_micromatrix_map_two_activity")
public class MatirxMapTwoActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain both public_toolbar_title and fragment_lay, or the
        // title binding or the fragment transaction fails.
        return R.layout.commonpage_activity_fragment;
    }

    /**
     * Nothing is taken from appComponent here, so this activity has no injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // inject must run before name and id are read. Without it, both would still be null when
        // the title and the fragment argument are set.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(name);
        // The cast throws if the route builds anything other than a support-library Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_micromatrix_map_two_fragment")
                .withString("id", id)
                .navigation();
        // replace removes any fragment already in fragment_lay, so calling initData again leaves
        // only one map fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_lay, fragment).commit();
    }
}
