/*
 * Static helpers that read device and app values for requests; the ones that catch errors return
 * an empty string instead of failing.
 */
package com.fast.datingfriends.df_network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;

/**
 * Device and app values sent with the SMS code request.
 */
public class DF_GetPhoneParames {

    /**
     * ANDROID_ID, or empty when the setting returns null.
     */
    public static String getPhoneUDID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceNum() {
        return Build.MODEL;
    }

    /**
     * Formats the wlan0 hardware address as uppercase hex pairs joined by colons, e.g. bytes 0A
     * and 1B give "0A:1B"; a missing interface or address throws, and the catch returns empty.
     */
    public static String getPhoneMacAddress(Context context) {
        try {
            StringBuilder mac = new StringBuilder();
            for (byte b : NetworkInterface.getByName("wlan0").getHardwareAddress())
                mac.append(String.format("%02X:", b));
            // Drops the colon the loop adds after the last byte; an empty address makes the end
            // index -1, which also lands in the catch.
            return mac.substring(0, mac.length() - 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null metaData throws and gives empty, but a missing TD_CHANNEL_ID key returns null rather
     * than empty.
     */
    public static String getAppChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The versionName, or empty when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's label as the package manager reports it.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
