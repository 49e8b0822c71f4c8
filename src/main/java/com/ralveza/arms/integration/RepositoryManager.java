/*
 * Creates Retrofit service implementations on demand and caches one per interface class, so every
 * caller of an interface shares the same proxy.
 */
package com.ralveza.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    /**
     * synchronized makes the check-then-create step atomic, so two threads asking for a new
     * interface at the same time still get one instance.
     */
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        // cast checks the cached object against the requested class instead of relying on an
        // unchecked generic cast.
        return service.cast(retrofitService);
    }
}
