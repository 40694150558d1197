package com.fast.datingfriends.network;

public class NetWorkStringUtil {

    /**
     * The request payload: the JSON as it is.
     */
    public static String requestString(String json) {
        return json;
    }
}
