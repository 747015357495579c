/*
 * Hosts the second read-paper page: ARouter fills id, name and type from the launch extras, then
 * initData shows name as the title and puts the "/news/news_readpaper2_fragment" route into
 * containerId with the same three strings as arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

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

@Route(path = "/news/news_readpaper2_activity")
public class ReadPaper2Activity extends BaseActivity {
    @BindView(R2.id.title)
    TextView title;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the routed fields here rather than in initData; initData reads name, id and type,
        // so this call must have run before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readpaper2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in containerId before adding the new one, and
        // commit applies the change asynchronously.
        ft.replace(R.id.containerId,
                (Fragment) ARouter.getInstance().build("/news/news_readpaper2_fragment")
                        .withString("id",id)
                        .withString("name",name)
                        .withString("type",type)
                        .navigation());
        ft.commit();
    }

}
