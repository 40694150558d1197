package com.fast.datingfriends.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests to WeChat's web API. Its address is a setting (system property "df.wechat.url");
 * without one, the url goes where it says.
 */
public class HttpUtil {

    public static final String SETTING = "df.wechat.url";
    private static final String WECHAT_API = "https://api.weixin.qq.com";

    /**
     * Fetches the url on a new thread, then sends the handler a message "what" with the body under
     * "result". A failed request sends nothing.
     */
    public static void request(final Handler handler, final String url, final int what) {
        new Thread() {
            @Override
            public void run() {
                String target = url.startsWith(WECHAT_API) ? System.getProperty(SETTING, WECHAT_API) + url.substring(WECHAT_API.length()) : url;
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(target).build()).execute()) {
                    Message msg = handler.obtainMessage(what);
                    Bundle data = new Bundle();
                    data.putString("result", response.body().string());
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
