/*
 * Retrofit endpoint: a GET of "getUserData" with the params string as a query, returning an RxJava
 * Observable.
 */
package com.fast.datingfriends.network;

import com.fast.datingfriends.entity.BaseEntity;
import com.fast.datingfriends.entity.UserEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetWorkApi {

    @GET("getUserData")
    Observable<BaseEntity<UserEntity>> getUserData(@Query("params") String params);
}
