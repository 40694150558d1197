/*
 * Both sign-in methods build a service call and pass it to login. login tells the callback onBegin
 * and runs the call through ApiCall. Then, on the main thread, it tells the callback onFinish
 * followed by the result: the first item of the returned data on success, onNeedRegister on code
 * 2, or loginFailed with the message for any other code, including the network error code -1.
 */
package com.fast.datingfriends.mvp.login;

import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.mvp.ApiCall;
import com.fast.datingfriends.network.BaseNetWork;

import io.reactivex.Observable;

/**
 * Signs in on the server, by a stored user id or by a WeChat unionId. Code 2 means that the WeChat
 * account is bound to no user yet.
 */
public class LoginHelper {

    private final LoginCallback callback;

    public LoginHelper(LoginCallback callback) {
        this.callback = callback;
    }

    public void startWithUserId(long userId) {
        login(api().loginByUserId(userId));
    }

    public void loginByWechat(String unionId) {
        login(api().loginByWechat(unionId));
    }

    private static DF_NetWorkApi api() {
        return BaseNetWork.getInstance().createService(DF_NetWorkApi.class);
    }

    private void login(Observable<DF_BaseEntity<LoginResponse>> call) {
        // onBegin runs on the calling thread, before the request is subscribed.
        callback.onBegin();
        ApiCall.run(call, new ApiCall<LoginResponse>() {
            @Override
            public void success(DF_BaseEntity<LoginResponse> entity) {
                // onFinish comes before the result callback on both paths, so each onBegin is
                // matched by exactly one onFinish.
                callback.onFinish();
                callback.loginSuccess(entity.getData().get(0));
            }

            @Override
            public void failure(int code, String message) {
                callback.onFinish();
                // Code 2 goes only to onNeedRegister, whose default does nothing, so a callback
                // that does not override it hears only onFinish.
                if (code == 2) {
                    callback.onNeedRegister();
                } else {
                    callback.loginFailed(message);
                }
            }
        });
    }
}
