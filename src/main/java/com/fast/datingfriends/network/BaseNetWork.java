/*
 * Hands out Retrofit service proxies from one shared Retrofit, built lazily on the current
 * UrlValueUtils.getApiUrl() address with Gson conversion and RxJava2 call adapters. Every method
 * is synchronized, so building and dropping the Retrofit never interleave. After destoryApi(), the
 * next createService() rebuilds it on whatever address is set at that moment.
 */
package com.fast.datingfriends.network;

import com.fast.datingfriends.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on UrlValueUtils.getApiUrl(); destoryApi() drops it so the next service takes the new address.
 */
public class BaseNetWork {

    private static BaseNetWork instance;
    private Retrofit retrofit;

    public static synchronized BaseNetWork getInstance() {
        if (instance == null)
            instance = new BaseNetWork();
        return instance;
    }

    public synchronized <T> T createService(Class<T> service) {
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        return retrofit.create(service);
    }

    public synchronized void destoryApi() {
        retrofit = null;
    }
}
