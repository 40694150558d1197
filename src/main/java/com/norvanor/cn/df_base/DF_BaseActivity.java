/*
 * Base activity for the app's screens. onCreate locks portrait orientation, caches the application
 * object, climbs to the outermost parent activity, registers itself with the application and makes
 * the status bar transparent with dark icons. The fields activity, rootActivity and app are
 * assigned in onCreate, so showToast, attachApp and getRootActivity depend on it having run.
 * saveLoginInfo stores the user id and a logged-in flag in two separate private preference files.
 */
package com.norvanor.cn.df_base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norvanor.cn.DF_MyApplication;

public class DF_BaseActivity extends AppCompatActivity {
    /*
    * 全局变量activity
    * */
    public DF_BaseActivity activity;
    public Activity rootActivity;
    public DF_MyApplication app;

    /**
     * 设置透明状态栏，并将状态栏颜色设为透明
     *
     * @param activity
     * @param set 为true时使用浅色状态栏（深色图标）
     */
    public final void setStatusBarTransparent(Activity activity, boolean set) {
        // Below KitKat nothing changes. From Lollipop on, the status bar colour is set directly.
        // On KitKat itself, only the translucent-status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0及以上
                Window window = activity.getWindow();
                if (set) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                // setStatusBarColor takes effect only while the window draws its own system bar
                // backgrounds, so this flag is added first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

            } else {
                //5.0以下透明状态栏
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // OR-ing with the existing flags keeps whatever flags the window already had.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    public void showToast(String hint) {
        // Uses the activity field, which holds a value only after onCreate has assigned it.
        Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
    }

    public void attachApp() {
        // app is set in onCreate; calling this before then would dereference a null field.
        app.addActivity(activity);
    }

    public Activity getRootActivity() {
        return rootActivity;
    }

    /**
     * userId is unboxed by putLong, so a null id throws. apply() writes the change in the
     * background.
     */
    public void saveLoginInfo(Long userId) {
        //将id存起来
        SharedPreferences.Editor editor = getSharedPreferences("userId", Context.MODE_PRIVATE).edit();
        editor.putLong("id", userId);
        editor.apply();

        // The login flag has its own "loginState" file. The logout sheet sets the same flag back
        // to false.
        SharedPreferences.Editor editorState = getSharedPreferences("loginState", Context.MODE_PRIVATE).edit();
        editorState.putBoolean("isLogin", true);
        editorState.apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //让界面竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //获取全局的application
        if (app == null)
            app = (DF_MyApplication) this.getApplication();

        //寻找最外层activity
        rootActivity = this;
        // For an activity embedded in a parent, the loop ends at the top-level host. For an
        // ordinary activity, getParent is null at once and rootActivity stays this.
        while (rootActivity.getParent() != null) {
            rootActivity = rootActivity.getParent();
        }

        activity = this;

        // Runs after activity is assigned, because attachApp registers that field.
        attachApp();
        // true selects the light status bar, which gives dark status icons.
        setStatusBarTransparent(activity, true);
    }
}
