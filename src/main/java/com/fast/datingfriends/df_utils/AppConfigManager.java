package com.fast.datingfriends.df_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.df_entity.ConfigResponse;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.google.gson.Gson;

/**
 * The stored start-up configuration and server login, kept in memory and as JSON in the "appConfig" preferences. Saving a
 * login also sets the app's own login state ("loginState"/"userId") to its user, or signs out.
 */
public class AppConfigManager {

    private static LoginResponse loginResponse;
    private static ConfigResponse config;

    private static SharedPreferences preferences() {
        return DF_MyApplication.getAppContext().getSharedPreferences("appConfig", Context.MODE_PRIVATE);
    }

    /**
     * The last saved start-up configuration, or null before the first.
     */
    public static ConfigResponse getConfig() {
        if (config == null) {
            config = new Gson().fromJson(preferences().getString("config", null), ConfigResponse.class);
        }
        return config;
    }

    public static void saveConfig(ConfigResponse response) {
        config = response;
        preferences().edit().putString("config", new Gson().toJson(response)).apply();
    }

    /**
     * The last saved login (the same instance), or an empty one when none is stored.
     */
    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            loginResponse = new Gson().fromJson(preferences().getString("login", "{}"), LoginResponse.class);
        }
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse response) {
        loginResponse = response;
        preferences().edit().putString("login", new Gson().toJson(response)).apply();
        if (response.getUserVo() != null) {
            Context context = DF_MyApplication.getAppContext();
            context.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putLong("id", response.getUserVo().getUserId()).apply();
            context.getSharedPreferences("loginState", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).apply();
        } else {
            AppUtils.reset();
        }
    }
}
