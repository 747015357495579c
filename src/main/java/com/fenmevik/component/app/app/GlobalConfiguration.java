package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The app's settings for MVPArms, named in the manifest's meta-data: the API base URL (the system
 * property "cangnan.api.url" points it elsewhere, as at the API stand-in), the logged-in user's
 * token in a "token" header of every request, and the app's lifecycles.
 */
public final class GlobalConfiguration implements ConfigModule {
    public static final String API_URL_PROPERTY = "cangnan.api.url";

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(System.getProperty(API_URL_PROPERTY, "https://api.example/"))
                .okhttpConfiguration((appContext, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder)
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .header("token", UserConfigUtil.getToken()).build())));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            @Override
            public void onCreate(@NonNull Application application) {
                AppUtil.init(application);
                ARouter.init(application);
            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
        lifecycles.add(new AppLifecyclesImpl());
    }
}
