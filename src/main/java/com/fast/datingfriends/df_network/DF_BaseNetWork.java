/*
 * A lazily created singleton that builds Retrofit services with Gson bodies and RxJava2 Observable
 * results.
 */
package com.fast.datingfriends.df_network;

import com.fast.datingfriends.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the fixed API address: the setting UrlValueUtils.SETTING (loopback without one).
 */
public class DF_BaseNetWork {

    private static DF_BaseNetWork instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DF_BaseNetWork getInstance() {
        if (instance == null)
            instance = new DF_BaseNetWork();
        return instance;
    }

    /**
     * Builds a new Retrofit on every call and reads the base address from the system property at
     * that moment; the appended "/" matters because Retrofit requires a base URL ending in a
     * slash.
     */
    public <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(UrlValueUtils.SETTING, "http://127.0.0.1") + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
