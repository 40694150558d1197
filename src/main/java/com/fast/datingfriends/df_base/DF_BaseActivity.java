/*
 * Base activity that locks the screen to portrait, registers itself in the application's activity
 * list on create, and lays content out under a transparent status bar. It also writes the login
 * state to two preference files. It runs an alternating check of two candidate URLs: a working URL
 * is stored through UrlValueUtils before the caller's RequestListener hears success. onDestroy is
 * not overridden here, so the activity leaves the list only when removeActivity is called.
 */
package com.fast.datingfriends.df_base;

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

import androidx.appcompat.app.AppCompatActivity;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.geturl.GetUrlUtils;
import com.fast.datingfriends.geturl.UrlValueUtils;

public class DF_BaseActivity extends AppCompatActivity {
    private DF_MyApplication mApplication;

    private Activity mActivity;
    private DF_BaseActivity mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mApplication == null) {
            mApplication = (DF_MyApplication) this.getApplication();
        }

        mActivity = this;
        // Climbs getParent so that mActivity ends up as the outermost activity when this one is
        // embedded; otherwise it stays this.
        while (mActivity.getParent() != null) {
            mActivity = mActivity.getParent();
        }

        mContext = this;
        // Needs mApplication and mContext set above, since addActivity passes mContext to the
        // application.
        addActivity();
        fullScreen(mContext,true);
    }

    /**
     * 显示toast
     */
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 获取 最顶层的父Activity
     */
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 将activity加入应用的列表
     */
    public void addActivity() {
        mApplication.addActivity(mContext);
    }

    /**
     * 从应用的列表移除activity
     */
    public void removeActivity() {
        mApplication.removeActivity(mContext);
    }

    public void removeALLActivity() {
        mApplication.removeALLActivity();
    }

    public void finishAllExcept(Class<?>... kept) {
        mApplication.finishAllExcept(kept);
    }

    /**
     * Lays the screen out under the status bar, as onCreate already does.
     */
    protected void initWindow() {
        fullScreen(this, true);
    }

    private void fullScreen(Activity activity, boolean enable) {
        // Below KitKat nothing changes. KitKat uses the translucent-status flag, and Lollipop and
        // later set system UI flags plus a transparent status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                if (enable) {
                    // The light-status-bar flag gives dark status icons for light backgrounds; the
                    // platform only honours it from API 23.
                    option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    public void saveLoginState(Long id) {
        // The user id and the login flag go into two separate files, "userId" and "loginState";
        // apply writes them asynchronously.
        SharedPreferences storageUser = getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storageUser.edit();
        editor.putLong("id", id);
        editor.apply();
        SharedPreferences storage = getSharedPreferences("loginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorState = storage.edit();
        editorState.putBoolean("isLogin", true);
        editorState.apply();
    }

    public RequestListener requestListener;

    /**
     * Starts at 1 and is raised before each attempt, so the first call runs with 2.
     */
    public int checkUrlTimes = 1;

    public void checkUrl(String url, String url2, RequestListener requestListener) {

        // For example, calls one to five run with counts 2 to 6. Even counts (2, 4, 6) try url
        // first and odd counts (3, 5) try url2 first. The sixth call reaches 7 and returns without
        // calling any listener, and nothing shown resets the count.
        checkUrlTimes++;

        if (checkUrlTimes > 6)
            return;

        // Kept in a field because the shared urlListener below reports to whichever listener the
        // latest checkUrl call stored.
        this.requestListener = requestListener;

        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url : url2, checkUrlTimes % 2 == 0 ? url2 : url, urlListener);
    }


    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {

        @Override
        public void success(String url) {
            // The URL is stored before success is reported, so the caller's success code already
            // sees the new API URL.
            UrlValueUtils.setApiUrl(url);

            requestListener.success();
        }

        @Override
        public void fali() {

            requestListener.fail();

        }
    };

    //请求监听接口
    public interface RequestListener {
        void success();

        void fail();
    }
}
