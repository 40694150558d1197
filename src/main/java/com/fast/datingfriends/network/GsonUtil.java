/*
 * Two JSON string helpers: Gson serialization of any object, and org.json pretty-printing with a
 * two-space indent.
 */
package com.fast.datingfriends.network;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtil {

    public static String GsonToString(Object object) {
        return new Gson().toJson(object);
    }

    public static String format(JSONObject object) throws JSONException {
        return object.toString(2);
    }
}
