/*
 * Retrofit declarations of the server calls, turned into a working service by
 * DF_BaseNetWork.createService. Every call returns an Observable of DF_BaseEntity, whose data is a
 * list, so callers read results from getData(). GET calls pass query parameters, while each POST
 * is form-encoded and sends its arguments as form fields.
 */
package com.fast.datingfriends.df_network;

import com.fast.datingfriends.df_entity.ConfigResponse;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CodeEntity;
import com.fast.datingfriends.df_entity.DF_TotalCircleEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_entity.LoginResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DF_NetWorkApi {

    /**
     * Profiles come back as a list of DF_UserEntity; count goes out as the count query parameter.
     */
    @GET("getUserData")
    Observable<DF_BaseEntity<DF_UserEntity>> getUserData(@Query("count") int count);

    /**
     * type: the wanted sex as DF_User.wantSeeType (0 men, 1 women, 2 any).
     */
    @GET("getCircleData")
    Observable<DF_BaseEntity<DF_TotalCircleEntity>> getCircleData(@Query("type") int type, @Query("pageSize") int pageSize, @Query("page") int page);

    @FormUrlEncoded
    @POST("getVerifyCode")
    Observable<DF_BaseEntity<DF_CodeEntity>> getVerifyCode(@FieldMap Map<String, String> params);

    /**
     * DF_CodeEntity has no fields, so the outcome is read from the reply's code and message.
     */
    @FormUrlEncoded
    @POST("verifyCode")
    Observable<DF_BaseEntity<DF_CodeEntity>> verifyCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Object as the body type leaves any data as generic parsed JSON.
     */
    @FormUrlEncoded
    @POST("feedBack")
    Observable<DF_BaseEntity<Object>> feedBack(@Field("account") String account, @Field("content") String content);

    /**
     * Sends only the user id; the reply data is generic like feedBack's.
     */
    @FormUrlEncoded
    @POST("cancellation")
    Observable<DF_BaseEntity<Object>> cancellation(@Field("userId") long userId);

    /**
     * The configuration arrives as the first entry of the data list.
     */
    @FormUrlEncoded
    @POST("getConfigData")
    Observable<DF_BaseEntity<ConfigResponse>> getConfigData(@FieldMap Map<String, String> params);

    /**
     * Both login calls answer the same LoginResponse shape.
     */
    @FormUrlEncoded
    @POST("loginByUserId")
    Observable<DF_BaseEntity<LoginResponse>> loginByUserId(@Field("userId") long userId);

    @FormUrlEncoded
    @POST("loginByWechat")
    Observable<DF_BaseEntity<LoginResponse>> loginByWechat(@Field("unionId") String unionId);

    /**
     * Gives a WeChat account bound to no user a new user and binds it; answers that user's login.
     */
    @FormUrlEncoded
    @POST("registerByWechat")
    Observable<DF_BaseEntity<LoginResponse>> registerByWechat(@Field("unionId") String unionId, @Field("nick") String nick, @Field("sex") int sex, @Field("birth") long birth);
}
