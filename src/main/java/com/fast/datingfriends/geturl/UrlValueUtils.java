package com.fast.datingfriends.geturl;

/**
 * The API address. Until set, it is the setting (system property "df.api.url"), or "" without one.
 */
public class UrlValueUtils {

    public static final String SETTING = "df.api.url";

    private static String apiUrl;
    private static String staticUrl;

    public static String getApiUrl() {
        return apiUrl != null ? apiUrl : System.getProperty(SETTING, "");
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    /**
     * The address of static files, sent by the server at start-up.
     */
    public static void setStaticUrl(String url) {
        staticUrl = url;
    }
}
