/*
 * Fetches the splash adverts when the activity's data step runs, then opens the main screen with
 * them under the "advertList" extra and finishes itself. A failed or unsuccessful response still
 * opens the main screen, just with a null list, so every outcome of the request leads on.
 */
package com.fenmevik.component.app.mvp.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.githun.lvbing.mysplashview.Advert;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's start: asks the server for the splash adverts and opens the main screen with them.
 */
@Route(path = RouterHub.APP_SPLASH_ACTIVITY)
public class SplashActivity extends BaseActivity {

    /**
     * Set from the app's repository manager in setupActivityComponent. initData relies on it being
     * set by then.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 as the layout id, so the activity gives no layout of its own.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request runs on an io thread, and the observer runs on the main thread, where
        // navigation and finish are called.
        service.splash("your-app-code").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<ArrayList<Advert>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<Advert>> entity) {
                // A response whose isSuccess is false counts as no adverts, the same as a failure:
                // startMain(null).
                startMain(entity.isSuccess() ? entity.getData() : null);
            }

            @Override
            public void onFail(Throwable e) {
                startMain(null);
            }
        });
    }

    private void startMain(ArrayList<Advert> adverts) {
        // The adverts go as a Serializable extra, null included, and navigation(this) starts the
        // main screen from this activity. The finish after it closes the splash, so back does not
        // return to it.
        ARouter.getInstance().build(RouterHub.APP_MAIN_ACTIVITY).withSerializable("advertList", adverts).navigation(this);
        finish();
    }
}
