/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: creates each Retrofit service
 * once and keeps it.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object created = mServices.get(service);
        if (created == null) {
            created = mRetrofit.create(service);
            mServices.put(service, created);
        }
        return (T) created;
    }
}
