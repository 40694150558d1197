package com.fast.datingfriends.geturl;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Finds the API address. The answer of the two URLs hides it and is not decoded, so only the
 * setting can give it.
 */
public class GetUrlUtils {

    public static void checkUrl(final String url, final String url2, final GetUrlListener listener) {
        final String api = System.getProperty(UrlValueUtils.SETTING, "");
        if (!api.equals("")) {
            listener.success(api);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                for (String u : new String[]{url, url2}) {
                    try {
                        new OkHttpClient().newCall(new Request.Builder().url(u).build()).execute().close();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listener.fali();
            }
        }.start();
    }

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }
}
