/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: what the AppComponent provides
 * (OkHttp, Retrofit, Gson, the repository manager, the error handler, the extras cache).
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    /**
     * This stub returns a plain Gson; MVPArms builds it through the GsonConfiguration that a
     * ConfigModule sets.
     */
    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    /**
     * This stub applies only the ConfigModule's changes; MVPArms also sets timeouts and adds its
     * own request interceptor.
     */
    @Singleton
    @Provides
    static OkHttpClient provideClient(Application application, GlobalConfigModule.OkhttpConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configuration.configOkhttp(application, builder);
        return builder.build();
    }

    @Singleton
    @Provides
    static Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(Retrofit retrofit) {
        return new RepositoryManager(retrofit);
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application) {
        return new RxErrorHandler(application);
    }

    @Singleton
    @Provides
    static Cache<String, Object> provideExtras() {
        return new LruCache<>(150);
    }
}
