package com.fast.datingfriends.network;

import com.google.gson.Gson;

public class GsonUtil {

    public static String GsonToString(Object object) {
        return new Gson().toJson(object);
    }
}
