/*
 * Reads the current display width, in pixels, from the context's resources.
 */
package com.fast.datingfriends.df_utils;

import android.content.Context;

public class DF_ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
