package com.fast.datingfriends.mvp.login;

import com.fast.datingfriends.df_entity.LoginResponse;

public interface LoginCallback {

    void onBegin();

    void onFinish();

    void loginSuccess(LoginResponse response);

    void loginFailed(String error);

    /**
     * The WeChat account is bound to no user yet.
     */
    default void onNeedRegister() {
    }
}
