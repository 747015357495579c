/*
 * Sets up the whole application through the AppLifecycles callbacks: attachBaseContext installs
 * MultiDex, and onCreate configures analytics, the Glide placeholder, Bugly, a named Retrofit base
 * URL, leak watching, swipe-back and the audio player backend, except in LeakCanary's analyzer
 * process.
 */
package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.view.IJKMediaplayer;
import com.gridsum.tracker.GridsumWebDissector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Application 生命周期的实现类
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // 用于分包
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {

        // The heap-analysis process starts its own Application, so returning here keeps every
        // later setup step out of it.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not initialize your app in this process.
            return;
        }
        GridsumWebDissector.getInstance().setApplication(application);
        EasyGlide.placeHolderImageView = R.drawable.loading;


        // 配置 Bugly
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        // Registers a base URL under the domain key "YuHang", so Retrofit requests tagged with
        // that key are sent there.
        RetrofitUrlManager.getInstance().putDomain("YuHang", "https://api.newsapp.example");

        // Puts the disabled RefWatcher in the component extras under its class name, so lookups by
        // that key get a watcher that makes no leak checks.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        // 右滑返回库
        BGASwipeBackHelper.init(application, null);
        CommonMp3View.setMediaInterface(new IJKMediaplayer());
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
