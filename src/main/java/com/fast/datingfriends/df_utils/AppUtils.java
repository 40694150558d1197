package com.fast.datingfriends.df_utils;

import android.content.Context;

import com.fast.datingfriends.DF_MyApplication;

public class AppUtils {

    /**
     * Signs the app out: isLogin false under "loginState" and id 0 under "userId". apply() saves
     * both in the background.
     */
    public static void reset() {
        Context context = DF_MyApplication.getAppContext();
        context.getSharedPreferences("loginState", Context.MODE_PRIVATE).edit().putBoolean("isLogin", false).apply();
        context.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putLong("id", 0).apply();
    }
}
