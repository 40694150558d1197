/*
 * Splash screen: shows the app logo with rounded corners, waits two seconds on a background
 * thread, then opens the login screen and closes itself.
 */
package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityStartupPageBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;

import com.app.core.util.RoundedCornersTransform;

/**
 * 启动页
 */
public class DF_StartupPageActivity extends DF_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DfActivityStartupPageBinding binding = DataBindingUtil.setContentView(this, R.layout.df_activity_startup_page);

        // Corner radius 22 is passed to the transformation along with the base context.
        Glide.with(getBaseContext()).load(R.drawable.df_app_logo).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getBaseContext(), 22))).into(binding.icon);

        // The wait runs on a plain thread so the UI thread is not blocked during the two seconds;
        // startActivity and finish are called from that thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);

                    // Login starts first, then the splash finishes, so back from login does not
                    // return here. If interrupted, or left with back during the wait, neither
                    // happens.
                    if (isFinishing()) return;
                    Intent intent = new Intent(getBaseContext(), DF_ClickLoginActivity.class);
                    startActivity(intent);
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
