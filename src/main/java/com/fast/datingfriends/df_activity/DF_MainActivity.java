/*
 * On creation the activity builds a five-tab navigation bar over its fragments, then starts three
 * pieces of work that finish later: a version check on a background thread that may open
 * UpdateActivity, a banner placed in bannerContainer, and an interstitial. The banner reports to
 * the activity's own listener methods, while the interstitial reports to iadListener, which shows
 * it on receive and forwards its other events to those same methods. Back presses go through
 * exit(), and onDestroy releases both ads.
 */
package com.fast.datingfriends.df_activity;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityMainBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;
import com.fast.datingfriends.df_fragment.DF_FriendFragment;
import com.fast.datingfriends.df_fragment.DF_MeetFragment;
import com.fast.datingfriends.df_fragment.DF_MessageFragment;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.df_update.UpdateBean;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.google.gson.Gson;
import com.next.easynavigation.constant.Anim;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Hosts five tab fragments, checks for an app update on start, and shows a banner and an
 * interstitial ad. It acts as the listener for both ad types, except that the interstitial's
 * receive goes to iadListener.
 */
public class DF_MainActivity extends DF_BaseActivity implements UnifiedBannerADListener, UnifiedInterstitialADListener {

    private static final String TAG = "DF_MainActivity";
    private DfActivityMainBinding mainBinding;
    /**
     * The two icon arrays, tabText and fragments are matched by index, so all four must keep the
     * same order and a length of five.
     */
    private int[] tabSelectIcon = {R.drawable.df_tab_one_s, R.drawable.df_tab_two_s, R.drawable.df_tab_three_s, R.drawable.df_tab_four_s, R.drawable.df_tab_five_s};
    private int[] tabUnSelectIcon = {R.drawable.df_tab_one_n, R.drawable.df_tab_two_n, R.drawable.df_tab_three_n, R.drawable.df_tab_four_n, R.drawable.df_tab_five_n};
    private String[] tabText = {"遇见", "动态", "消息", "好友", "我的"};
    /**
     * Filled in onCreate before the navigation bar is built, since build() is handed this list.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the hint.
     */
    private long time = 0;
    /**
     * Replaced by each getBanner call, resized in onConfigurationChanged, and read in onADClicked
     * for its click URL.
     */
    UnifiedBannerView bv;
    String posId;
    private UnifiedInterstitialAD iad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.df_activity_main);
        // 添加Fragment
        fragments.add(new DF_MeetFragment());
        fragments.add(new DF_DynamicFragment());
        fragments.add(new DF_MessageFragment());
        fragments.add(new DF_FriendFragment());
        fragments.add(new DF_MyFragment());
        mainBinding.mNavigationBar
                .titleItems(tabText)// Tab文本
                .selectIconItems(tabSelectIcon)// 选中ICON
                .normalIconItems(tabUnSelectIcon)// 未选中ICON
                .fragmentList(fragments)// fragment集合
                .fragmentManager(getSupportFragmentManager())// FragmentManager
                .iconSize(20)// Tab Icon大小
                .normalTextColor(Color.parseColor("#FF91A7C1"))// 未选中文字颜色
                .selectTextColor(Color.parseColor("#FFFF7A52"))// 选中文字颜色
                .scaleType(ImageView.ScaleType.CENTER_CROP)// ICON的缩放样式
                .smoothScroll(true)// 点击Tab平滑滚动到相应的fragment
                .anim(Anim.ZoomIn)// Tab切换动画效果
                .build();
        // onCreate returns before any of these three finish; their results arrive on the
        // background thread or through SDK callbacks.
        clientApi(UrlValueUtils.getApiUrl());
        // getBanner has already added the view to the container when loadAD is called on it.
        getBanner().loadAD();
        loadInterstitialAd();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only through exit(). Other keys get the default handling, so volume and
        // system keys still work.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // For example, presses at 10000 ms and 11500 ms are 1500 apart, so the second closes
        // everything; presses at 10000 ms and 12500 ms are 2500 apart, so the second only restarts
        // the window and shows the hint again.
        if ((System.currentTimeMillis() - time) > 2000) {
            // 大于2000ms则认为是误操作，使用Toast进行提示
            time = System.currentTimeMillis();
            showToast("再点击一次退出应用程序");
        } else {
            // 小于2000ms则认为是用户确实希望退出程序，关闭所有Activity
            removeALLActivity();
        }
    }

    /**
     * Runs on its own thread and posts the package name, version and channel to url +
     * "/checkAppVersion". Any failure is caught and only printed.
     */
    private void clientApi(String url) {
        // Android rejects network calls on the main thread, so the blocking OkHttp call below runs
        // on this new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //获取当前软件上的版本号
                    String versionName = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    //获取渠道号
                    String channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient client = new OkHttpClient();
                    // versionName passes through String.valueOf, so a missing version name is sent
                    // as the text null.
                    RequestBody requestBody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", versionName)
                            .add("app_channel", channel)
                            .build();
                    Request request = new Request.Builder()
                            .url(url + "/checkAppVersion")
                            .post(requestBody)
                            .build();
                    // execute() blocks this thread; with no body, data stays null, Gson returns
                    // null for it, and the next calls fail into the catch.
                    Response response = client.newCall(request).execute();
                    String data = null;
                    if (response.body() != null) {
                        data = response.body().string();
                        Log.e("update", "data: " + data);
                    }
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(data, UpdateBean.class);
                    // Every field of data is read before the code check, so a reply without a data
                    // object ends in the catch whatever its code.
                    int code = updateBean.getCode();
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String app_download_url = updateBean.getData().getApp_download_url();
                    String color = updateBean.getData().getColor();
                    String background_image = updateBean.getData().getBackground_image();
                    boolean isForce = updateBean.getData().isForce();
                    // UpdateActivity opens only when code is 1000 and app_channel_status is the
                    // string "2"; any other reply does nothing.
                    if (code == 1000) {
                        if (updateBean.getData().getApp_channel_status().equals("2")) {
                            UpdateActivity.jump(getBaseContext(), title, description, app_download_url, color, background_image, isForce);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 加载插屏广告
     */
    private void loadInterstitialAd() {
        // Only the load starts here; the ad is shown later, when iadListener receives it.
        iad = getIAD();
        iad.loadAD();
    }

    /**
     * Any earlier interstitial is closed and destroyed first, so only one instance is live, and
     * the new one reports to iadListener rather than to the activity.
     */
    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            this.iad = null;
        }
        this.iad = new UnifiedInterstitialAD(this, "YOUR_GDT_APP_ID", "YOUR_INTERSTITIAL_POS_ID", iadListener);
        return this.iad;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either ad may never have been created, so each is released only if present.
        if (bv != null) {
            bv.destroy();
        }
        if (this.iad != null) {
            this.iad.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The banner height is derived from the screen width, so it is recomputed when the
        // configuration changes, as on rotation.
        if (bv != null) {
            bv.setLayoutParams(getUnifiedBannerLayoutParams());
        }
    }

    private UnifiedBannerView getBanner() {
        if (this.bv != null) {
            // The old banner leaves the container before it is destroyed, so repeated calls leave
            // exactly one banner view.
            mainBinding.bannerContainer.removeView(bv);
            bv.destroy();
        }
        posId = "YOUR_BANNER_POS_ID";
        this.bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID", this);
        bv.setRefresh(30);
        mainBinding.bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width at a 6.4 to 1 ratio; a 1080 px wide screen gives 1080 / 6.4 = 168.75,
        // rounded to 169 px high.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    @Override
    public void onNoAD(AdError error) {
        // Both the banner and, through iadListener, the interstitial arrive here, so the log does
        // not say which ad failed.
        Log.e(TAG, "onNoAD: " +
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));
    }


    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADReceive() {
        // Only the banner reports here; the interstitial is shown from iadListener.
        Log.i(TAG, "onADReceive");
    }

    /**
     * The interstitial's own listener: only its receive shows the interstitial. The other
     * callbacks go to this activity's shared ones.
     */
    private final UnifiedInterstitialADListener iadListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            Log.i(TAG, "onADReceive");
            if (iad != null) {
                iad.show();
            }
        }

        @Override
        public void onVideoCached() {
            DF_MainActivity.this.onVideoCached();
        }

        @Override
        public void onNoAD(AdError error) {
            DF_MainActivity.this.onNoAD(error);
        }

        @Override
        public void onADOpened() {
            DF_MainActivity.this.onADOpened();
        }

        @Override
        public void onADExposure() {
            DF_MainActivity.this.onADExposure();
        }

        @Override
        public void onADClicked() {
            DF_MainActivity.this.onADClicked();
        }

        @Override
        public void onADLeftApplication() {
            DF_MainActivity.this.onADLeftApplication();
        }

        @Override
        public void onADClosed() {
            DF_MainActivity.this.onADClosed();
        }
    };

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADClicked() {
        // Interstitial clicks also arrive here through iadListener, but the URL is read from the
        // banner's extra map, and get is called only when that map exists.
        Log.i(TAG, "onADClicked : " + (bv.getExt() != null ? bv.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    /**
     * The two overlay callbacks come only from the banner listener; iadListener has no counterpart
     * for them.
     */
    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }
}
