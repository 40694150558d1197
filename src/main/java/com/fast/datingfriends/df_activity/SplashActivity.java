package com.fast.datingfriends.df_activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_entity.ConfigResponse;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_entity.UserVo;
import com.fast.datingfriends.df_network.DF_GetPhoneParames;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.df_utils.CacheCleaner;
import com.fast.datingfriends.df_utils.DataCleaner;
import com.fast.datingfriends.df_utils.FileDownloader;
import com.fast.datingfriends.df_utils.FileUtils;
import com.fast.datingfriends.df_utils.PlatformType;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.fast.datingfriends.mvp.config.ConfigDataPresenter;
import com.fast.datingfriends.mvp.config.ConfigDataView;
import com.fast.datingfriends.mvp.login.LoginCallback;
import com.fast.datingfriends.mvp.login.LoginHelper;
import com.fast.datingfriends.network.GsonUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * Splash screen. It sets the API address, requests startup config, may show an image ad with a
 * countdown, and then routes by login state. The presenter reports back through
 * getDataSuccess/getDataFailed and loginSuccess/loginFailed.
 */
public class SplashActivity extends DF_BaseActivity implements ConfigDataView, LoginCallback {

    public ConfigDataPresenter presenter;
    public LoginHelper loginHelper;

    @BindView(R.id.start_ad_iv)
    public ImageView start_ad_iv;
    @BindView(R.id.start_ad_skip)
    public TextView start_ad_skip;
    /**
     * Seconds left on the ad countdown. showStartupAd sets it from the config, and countdownTask
     * lowers it by one per tick.
     */
    public long countdown = 0;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second on the main looper. With countdown 3 it shows "2s", "1s" and "0s", and
     * the fourth tick navigates. It reposts itself only while countdown > 0, so navigation fires
     * once, unless a click removed the callback first.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                countdown--;
                start_ad_skip.setText(countdown + "s");
                handler.postDelayed(countdownTask, 1000);
            } else {
                navigateByLoginState();   //判断是否已经登陆
            }
        }
    };

    /**
     * No Looper is passed, so this handler uses the looper of the thread that builds the activity,
     * which is the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Messages 10002 and 10003 both drop every queued 10000–10003 message, so nothing
                // already waiting is handled after this one.
                case 10002: // 收到文件路径后删除该文件
                    // 停止接收消息
                    cacheHandler.removeMessages(10000);
                    cacheHandler.removeMessages(10001);
                    cacheHandler.removeMessages(10002);
                    cacheHandler.removeMessages(10003);
                    String filePath = msg.getData().getString("filePath");
                    //如果有文件 删除该文件
                    if (filePath != null) {
                        final File file = new File(filePath);
                        // Both chmod commands are started before the delete. An exec failure is
                        // only logged, and the delete still runs.
                        String fileChmodCmd = "chmod -R 777 " + file;
                        String cacheChmodCmd = "chmod -R 777 " + getCacheDir() + "/myCache";
                        Runtime runtime = Runtime.getRuntime();
                        try {
                            runtime.exec(fileChmodCmd);
                            runtime.exec(cacheChmodCmd);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        FileUtils.delete(file);
                    }
                    break;
                case 10003:
                    // 不再接收消息
                    cacheHandler.removeMessages(10000);
                    cacheHandler.removeMessages(10001);
                    cacheHandler.removeMessages(10002);
                    cacheHandler.removeMessages(10003);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.bb_activity_splash);
        ButterKnife.bind(this);

        presenter = new ConfigDataPresenter(this);
        loginHelper = new LoginHelper(this);

        //设置接口地址
        setupApiUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so navigateByLoginState cannot run after the activity is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        //清空缓存目录
        try {
            new CacheCleaner().clean(getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取应用初始化信息
     */
    public final void requestConfigData() {
        String channel = DF_GetPhoneParames.getAppChannel(DF_MyApplication.getAppContext());
        PlatformType os = PlatformType.ANDROID;
        String version = DF_GetPhoneParames.getAppVersion(DF_MyApplication.getAppContext());
        String mac = DF_GetPhoneParames.getPhoneMacAddress(DF_MyApplication.getAppContext());   //获取手机mac地址
        // 0 means no stored id. The "uniqueId" key is sent only when earlier saved config holds a
        // non-zero value, so a first launch omits it.
        long uniqueId = 0;
        if (AppConfigManager.getConfig() != null && AppConfigManager.getConfig().getInitDataVo() != null && AppConfigManager.getConfig().getInitDataVo().getUniqueId() != 0) {
            uniqueId = AppConfigManager.getConfig().getInitDataVo().getUniqueId();
        }
        String packageName = DF_MyApplication.getAppContext().getPackageName();
        String appName = DF_GetPhoneParames.getAppName(DF_MyApplication.getAppContext());
        Map<String, String> params = new HashMap<>();
        params.put("packName", packageName);
        params.put("appVersion", version);
        params.put("appChannel", channel);
        params.put("mingcheng", appName);
        params.put("os", os.getType() + "");
        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId + "");
        }
        // HashMap accepts null values, so "mac" is always present, even if getMacAddress returns
        // null.
        params.put("mac", mac);
        presenter.getConfigData(params);
    }

    /**
     * 检验链接是否可用，可用则请求初始化信息
     */
    public final void setupApiUrl() {
        // An empty apiUrl means no fixed address is set, so the two probe URLs are checked first.
        // Config is requested only on success. fail() does nothing, so the splash stays on screen.
        if (UrlValueUtils.getApiUrl().equals("")) {
            checkUrl("https://oss-one.example/icon/1581589798250-100-106-1.png", "https://oss-two.example/icon/1581589798353-100-106-1.png", new RequestListener() {
                @Override
                public void success() {
                    requestConfigData();
                }

                @Override
                public void fail() {
                }
            });
        } else {
            //配置地址
            UrlValueUtils.setApiUrl(UrlValueUtils.getApiUrl());
            //请求初始化信息
            requestConfigData();
        }
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void getDataFailed(String errorMsg) {
        Log.e("BB_WelcomeActivity", "getDataFailed: " + errorMsg);
        // Only a toast is shown and no navigation happens, so the splash remains visible.
        showToast(errorMsg);
    }

    @Override
    public void getDataSuccess(ConfigResponse configVo) {
        // The config is saved before anything else, because showStartupAd and navigateByLoginState
        // read it back through AppConfigManager.getConfig().
        Logger.d("StartUpAdVo:" + GsonUtil.GsonToString(configVo), new Object[0]);

        //缓存当前的配置信息
        AppConfigManager.saveConfig(configVo);

        //初始化腾讯云通讯
        DataCleaner.getInstance().initSdk((int) configVo.getTxImVo().getSdkappid());

        //设置静态资源地址
        UrlValueUtils.setStaticUrl(configVo.getInitDataVo().getStaticUrl());
        LoginResponse loginInfo = AppConfigManager.getLoginResponse();

        //判断是否需要展示广告页(0 不展示广告)
        if (configVo.getStartUpAdVo().getAdvertState() == 0) {

            //判断是否已经登陆 跳转到登录页面
            if (loginInfo.getUserVo() != null) {
                loginHelper.startWithUserId(loginInfo.getUserVo().getUserId());
            } else {
                ARouter.getInstance().build("/login_register/login").navigation();
                finish();
            }
        } else {
            //根据广告的类型展示广告页面 0 图片广告
            if (configVo.getStartUpAdVo().getType() == 0) {
                showStartupAd();
            } else {
                navigateByLoginState();
            }
        }
    }

    @Override
    public void loginFailed(String errorMsg) {
        Log.e("BB_WelcomeActivity", "loginFailed: " + errorMsg);
        showToast(errorMsg);
    }

    @Override
    public void loginSuccess(LoginResponse loginInfo) {
        // Keeps the previous UserVo before saveLogin overwrites it. It stays null if no login was
        // stored.
        UserVo lastUserVo = null;
        if (AppConfigManager.getLoginResponse() != null) {
            lastUserVo = AppConfigManager.getLoginResponse().getUserVo();
        }

        //保存最新的账户信息
        AppConfigManager.saveLoginResponse(loginInfo);
        if (loginInfo.getUserVo() != null) {
            // For userMode 1, the previous UserVo is put back on the stored login info, and
            // loginInfo is then saved again.
            if (loginInfo.getUserVo().getUserMode() == 1) {
                //userMode 为 1 时恢复之前的用户信息
                AppConfigManager.getLoginResponse().setUserVo(lastUserVo);
                AppConfigManager.saveLoginResponse(loginInfo);
            }
        }

        //登录聊天服务
        DataCleaner.getInstance().loginIm(loginInfo.getUserTokenVo().getImId(), loginInfo.getUserTokenVo().getImSign());

        //跳转到主页
        ARouter.getInstance().build("/app/main").navigation();
        // Finishing after navigation keeps Back from returning to the splash.
        finish();
    }


    /**
     * 根据登录状态进行页面跳转
     */
    public final void navigateByLoginState() {
        // Expects a stored login record. finish() is called only on the login route.
        if (AppConfigManager.getLoginResponse().getUserVo() != null) {  //已经登录
            loginHelper.startWithUserId(AppConfigManager.getLoginResponse().getUserVo().getUserId());
        } else { //未登录
            ARouter.getInstance().build("/login_register/login").navigation();
            finish();
        }
    }


    /**
     * 展示静态图片广告
     */
    public final void showStartupAd() {
        Log.e("KG_SplashActivity", "showStartupAd: " + GsonUtil.GsonToString(AppConfigManager.getConfig()));
        Glide.with(this).load(AppConfigManager.getConfig().getStartUpAdVo().getBackFace()).into(start_ad_iv);
        start_ad_skip.setVisibility(View.VISIBLE);
        // The full value is shown first, and the first decrement comes one second later.
        countdown = AppConfigManager.getConfig().getStartUpAdVo().getCountdown();  // 设置倒计时时间
        start_ad_skip.setText(countdown + "s");      // 更新TextView显示的倒计时文本

        // 延迟1秒执行倒计时任务
        handler.postDelayed(countdownTask, 1000);

        start_ad_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳过广告
                handler.removeCallbacks(countdownTask);   // 取消倒计时任务
                navigateByLoginState();   //判断是否已经登陆
            }
        });
        start_ad_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads the ad's face URL. Each received file is saved under cache/myCache
                // with the config's fileKey, and cacheHandler receives the resulting messages.
                // Download errors are ignored.
                FileUtils.download(AppConfigManager.getConfig().getStartUpAdVo().getFace(), "up").subscribe(new Subscriber<File>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                FileDownloader.save(file, getCacheDir().getAbsolutePath() + "/myCache", AppConfigManager.getConfig().getInitDataVo().getFileKey(), cacheHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                showToast("已跳转到后台下载");
                handler.removeCallbacks(countdownTask);   // 取消倒计时任务
                // Navigation happens at once and does not wait for the download.
                navigateByLoginState();   //判断是否已经登陆
            }
        });
    }
}
