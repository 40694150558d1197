package com.fast.datingfriends.geturl;

/**
 * The API address. Until set, it is the setting (system property "df.api.url"), or "" without one.
 */
public class UrlValueUtils {

    public static final String SETTING = "df.api.url";

    private static String apiUrl;

    public static String getApiUrl() {
        return apiUrl != null ? apiUrl : System.getProperty(SETTING, "");
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }
}
