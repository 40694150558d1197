/*
 * Splash screen that shows the rounded launcher icon and after two seconds moves on to login.
 * Alongside it, a second background thread posts the package name, version name and channel
 * meta-data to the update service. If the reply carries code 1000 and channel status "2", it opens
 * the update screen with the reply's title, text, download address, colour, background image and
 * force flag. The two threads run independently, so the update screen can open before or after
 * login.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityStartupPageBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.df_update.UpdateBean;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DF_StartupPageActivity extends DF_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DfActivityStartupPageBinding binding = DataBindingUtil.setContentView(this, R.layout.df_activity_startup_page);
        // The check starts before the icon loads and does not hold back the splash timer.
        clientApi(UrlValueUtils.getApiUrl());
        Glide.with(getBaseContext()).load(R.drawable.ic_launcher_round).apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getBaseContext(), 22))).into(binding.icon);

        // Waits 2000 ms off the main thread, then opens login and finishes, so back does not
        // return to the splash. If the thread is interrupted, or back has finished the splash
        // during the wait, login is never opened.
        new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    if (isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(getBaseContext(), DF_ClickLoginActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // Asks the server whether a newer version of the app is available
    private void clientApi(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Version name of the installed package, sent as app_version.
                    String version_name = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(
                            getApplicationContext().getPackageName(), 0).versionName);
                    // The channel id comes from manifest meta-data under TD_CHANNEL_ID; if the
                    // manifest has no meta-data block, metaData is null and this throws, which the
                    // catch below absorbs.
                    String app_channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                            .metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient client = new OkHttpClient();
                    RequestBody requestBody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", version_name)
                            .add("app_channel", app_channel)
                            .build();
                    Request request = new Request.Builder()
                            .url(url + "/checkAppVersion")
                            .post(requestBody)
                            .build();
                    // execute blocks until the reply arrives, which is why this runs on its own
                    // thread.
                    Response response = client.newCall(request).execute();
                    String data = null;
                    if (response.body() != null) {
                        data = response.body().string();
                        Log.e("update", "data: " + data);
                    }
                    Gson gson = new Gson();
                    // With no body, data stays null and Gson returns null, so the next line throws
                    // NullPointerException and the update check ends in the catch.
                    UpdateBean bean = gson.fromJson(data, UpdateBean.class);
                    int code = bean.getCode();
                    String title = bean.getData().getTitle();
                    String description = bean.getData().getDescription();
                    String app_download_url = bean.getData().getApp_download_url();
                    String color = bean.getData().getColor();
                    String background_image = bean.getData().getBackground_image();
                    boolean force = bean.getData().isForce();
                    // Both conditions must hold; any other code or channel status leaves the user
                    // on the normal startup path.
                    if (code == 1000 && bean.getData().getApp_channel_status().equals("2")) {
                        UpdateActivity.jump(getBaseContext(), title, description, app_download_url, color, background_image, force);
                    }
                } catch (Exception e) {
                    // Network, parsing and missing-field errors all end here and are only printed.
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
