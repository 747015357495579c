/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the options that the app's
 * ConfigModules set (base URL, OkHttp configuration), handed to the AppComponent.
 */
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@Module
public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This stub returns null when baseurl was never called; MVPArms falls back to a default URL
     * instead.
     */
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Provides
    OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration == null ? (context, builder) -> { } : mOkhttpConfiguration;
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
