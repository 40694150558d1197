/*
 * Runs the login screen: it binds the layout, asks on Android 6.0 and later for any of five
 * runtime permissions not yet granted, and starts two independent network flows. One flow resolves
 * a base URL when none is stored and posts a user query. On success that query triggers an
 * app-version check that may open an update screen; on failure it clears the URL, re-resolves it
 * and retries. The other flow calls getUserData(30) and saves each returned record into the local
 * user store, filling in random trait tags and a random question. Layout clicks, routed through
 * ClickLoginHandler, lead on to the next screen or show agreement and privacy text.
 */
package com.fast.datingfriends.df_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityClickLoginBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_db.DF_UserManager;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.df_update.UpdateBean;
import com.fast.datingfriends.entity.BaseEntity;
import com.fast.datingfriends.entity.UserEntity;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.fast.datingfriends.network.BaseNetWork;
import com.fast.datingfriends.network.GsonUtil;
import com.fast.datingfriends.network.NetWorkApi;
import com.fast.datingfriends.network.NetWorkStringUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Login entry screen; its fields are shared between the permission flow, the click handler and the
 * two network flows started from init.
 */
public class DF_ClickLoginActivity extends DF_BaseActivity {

    /**
     * Created by DataBindingUtil in onCreate; it is also where the ClickLoginHandler that the
     * layout's clicks call into is set.
     */
    private DfActivityClickLoginBinding clickLoginBinding;

    /**
     * Built on the first denial in showPermissionDialog and reused afterwards;
     * cancelPermissionDialog relies on it being set, which holds because only this dialog's own
     * buttons call it.
     */
    AlertDialog mPermissionDialog;

    /**
     * 42 trait labels; each stored user gets six independent random picks from here, so the same
     * label can appear more than once on one user.
     */
    private String[] items = {"专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂", "爱冒险", "善变", "中二", "理性", "居家", "感性", "热情", "乐观", "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男", "小鲜肉", "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控", "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅", "逗比", "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"};

    /**
     * 15 prompts; one is drawn at random as each stored user's question.
     */
    private String[] question = {"你最喜欢的土味情话是什么？", "感觉压力大的时候会做什么？", "用一道菜形容你自己，你觉得会是什么？为什么？", "你属于[外冷内热]还是[外热内冷]？", "剧荒了，最近有什么好看的番或剧推荐吗？", "租房时你会选择[便宜离公司远]还是[贵离公司近]？", "摸着钱包告诉我，你在哪个方面最舍得花钱？", "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？", "遇到3年前的自己你相对自己说什么？", "你怎么看待农村爱情和城市爱情？", "有没有小时候被骗还信以为真的事？", "你下一个想要打开的地方是哪里呢？", "你记得上一次通宵是什么时候，和谁一起？", "你收到过最心仪的礼物是什么？", "谈过几段恋爱，最难忘的是那一段？"};

    /**
     * The five runtime permissions asked for: external storage read and write, phone state, and
     * fine and coarse location.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Rebuilt by each checkPermission call to hold only the entries of permissions not yet
     * granted; it decides whether a request is made at all.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Tags the permission request so onRequestPermissionsResult reacts only to its own result.
     */
    private final int mRequestCode = 100;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clickLoginBinding = DataBindingUtil.setContentView(DF_ClickLoginActivity.this, R.layout.df_activity_click_login);

        // Must follow setContentView, since the binding that receives the handler is created
        // there.
        clickLoginBinding.setClickLogin(new ClickLoginHandler());

        // Runtime permissions exist only from API 23, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }

        // init runs whether or not permissions were granted, so the permission prompt and the
        // network calls proceed side by side.
        init();
    }

    /**
     * An empty API URL means none is stored, so checkUrl is given two fixed addresses and
     * request() runs only from its success callback; a failure just logs. With a URL already
     * present, request() runs at once.
     */
    private void init() {
        if (UrlValueUtils.getApiUrl().equals("")) {
            checkUrl("https://assets-one.example/icon/1581589798250-100-106-1.png  ", "https://assets-two.example/icon/1581589798353-100-106-1.png", new RequestListener() {
                @Override
                public void success() {

                    request();
                }

                @Override
                public void fail() {

                    Log.e("BaseActivity", "fail: ");
                }
            });
        } else {

            request();
        }

        // This flow goes through DF_BaseNetWork rather than BaseNetWork, so it runs even when the
        // first flow fails. The new thread only subscribes; the call runs on the IO scheduler and
        // onNext on the main thread.
        new Thread() {
            @Override
            public void run() {
                DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class)
                        .getUserData(30)
                        .subscribeOn(Schedulers.io())//Observable在IO线程运行
                        .observeOn(AndroidSchedulers.mainThread())//Observer在Android主线程执行
                        .subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DF_BaseEntity<DF_UserEntity> datingFriendsEntity) {

                                // One Random per response, shared by all tag and question picks
                                // for every record in it.
                                Random random = new Random();

                                // A null data list stores nothing.
                                if (datingFriendsEntity.getData() == null) {
                                    return;
                                }

                                // Each record becomes a new DF_User inserted on its own;
                                // processing the same response again inserts again, with freshly
                                // drawn tags.
                                for (DF_UserEntity df_userEntity : datingFriendsEntity.getData()) {
                                    DF_User df_user = new DF_User();

                                    df_user.setUserId(df_userEntity.getUserId());
                                    df_user.setNick(df_userEntity.getNick());
                                    df_user.setHeadPhoto(df_userEntity.getFace());
                                    df_user.setSex(df_userEntity.getSex());
                                    df_user.setBirth(df_userEntity.getBirth());
                                    df_user.setAge(df_userEntity.getAge());
                                    // The fixed values set here and below (wantSeeType 2, all
                                    // three dating purposes true, percentage "100", not liked) are
                                    // identical for every stored user; only the copied profile
                                    // fields and random picks differ.
                                    df_user.setWantSeeType(2);
                                    // Height is stored as text with a unit, e.g. 172 becomes
                                    // "172cm".
                                    df_user.setHeight(df_userEntity.getHeight() + "cm");
                                    // The city fills both location and hometown.
                                    df_user.setLocation(df_userEntity.getCity());
                                    df_user.setHomeTown(df_userEntity.getCity());

                                    df_user.setDatingPurposeOne(true);
                                    df_user.setDatingPurposeTwo(true);
                                    df_user.setDatingPurposeThree(true);

                                    // random.nextInt(items.length) yields 0 to 41, always a valid
                                    // index; each of the six calls draws independently.
                                    df_user.setIsMeOne(items[random.nextInt(items.length)]);
                                    df_user.setIsMeTwo(items[random.nextInt(items.length)]);
                                    df_user.setIsMeThree(items[random.nextInt(items.length)]);

                                    df_user.setLookForwardToOne(items[random.nextInt(items.length)]);
                                    df_user.setLookForwardToTwo(items[random.nextInt(items.length)]);
                                    df_user.setLookForwardToThree(items[random.nextInt(items.length)]);

                                    df_user.setFriendQuestion(question[random.nextInt(question.length)]);

                                    df_user.setPercentage("100");

                                    df_user.setIsILike(false);

                                    // Called once per record inside the loop, on the main thread
                                    // where onNext runs.
                                    DF_UserManager.getINSTANCE().insert(df_user);

                                }
                            }

                            // A failed fetch is dropped without any message, leaving the local
                            // store as it was.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }.start();


    }

    /**
     * 检测权限是否容许
     */
    private void checkPermission() {
        // Cleared first so entries from an earlier call don't count as still missing.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED)
                mPermissionList.add(permissions[i]);

        }

        // Any missing entry triggers one request for the whole permissions array, not just the
        // missing ones; when all five are granted nothing is asked.
        if (mPermissionList.size() > 0)
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying another request code are ignored.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            // One denial among the results is enough to show the dialog; an empty result array
            // leaves hasPermissionDismiss false, so nothing is shown.
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) showPermissionDialog();

        }
    }

    /**
     * 不容许就弹框提示
     */
    private void showPermissionDialog() {
        // Built once; later denials show the same dialog with the same listeners.
        if (null == mPermissionDialog) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closed before leaving so it is not still open when the user returns.
                            cancelPermissionDialog();

                            // A package: URI naming this app makes the settings intent open this
                            // app's details page, where permissions can be granted by hand.
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    //关闭对话框
    private void cancelPermissionDialog() {
        mPermissionDialog.cancel();
    }


    //点击监听类
    public class ClickLoginHandler {

        /**
         * Called by the layout for the login, agreement and privacy views; any other view id
         * matches no case and does nothing.
         */
        @SuppressLint("ResourceType")
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.loginBtn:

                    // The stored login state picks the target: logged in goes to DF_MainActivity,
                    // otherwise DF_ImproveInformationActivity is opened with a fixed phone number
                    // string under the key "phoneNumber".
                    if (DF_MyApplication.getLoginState()) {
                        Intent intent = new Intent(getBaseContext(), DF_MainActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getBaseContext(), DF_ImproveInformationActivity.class);
                        intent.putExtra("phoneNumber", "13000000000");
                        startActivity(intent);
                    }

                    break;

                case R.id.agreement:

                    AlertDialog.Builder agreementBuilder = new AlertDialog.Builder(DF_ClickLoginActivity.this);

                    agreementBuilder.setMessage(getString(R.string.user_agreement));

                    // The button needs no action, since AlertDialog dismisses itself when a button
                    // is pressed.
                    agreementBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    agreementBuilder.show();


                    break;

                case R.id.privacy:

                    // Same pattern as the agreement dialog, showing the privacy_policy string
                    // instead.
                    AlertDialog.Builder privacyBuilder = new AlertDialog.Builder(DF_ClickLoginActivity.this);

                    privacyBuilder.setMessage(getString(R.string.privacy_policy));

                    privacyBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    privacyBuilder.show();

                    break;

            }

        }

    }

    /**
     * Runs on a new thread because OkHttp's execute() blocks until the response arrives. The form
     * sends the package name, versionName and the TD_CHANNEL_ID manifest meta-data as app_name,
     * app_version and app_channel to url + "/checkAppVersion".
     */
    private void clientApi(String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    String data;

                    String version = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    String channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");

                    OkHttpClient client = new OkHttpClient();

                    final FormBody.Builder formBody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", version)
                            .add("app_channel", channel);

                    //创建一个Request
                    final Request request = new Request.Builder()
                            .url(url + "/checkAppVersion")
                            .post(formBody.build())//传递请求体
                            .build();
                    Response httpResponse = client.newCall(request).execute();

                    // A missing body leaves data null; Gson returns null for null input, so the
                    // getCode() call below throws and control goes to the catch.
                    if (httpResponse.body() != null) {
                        data = httpResponse.body().string();
                        Log.e("update", "data: " + data);
                    } else
                        data = null;

                    UpdateBean updateBean = new Gson().fromJson(data, UpdateBean.class);

                    // Every data field is read before the code is tested, so a response without a
                    // data object also ends in the catch.
                    int code = updateBean.getCode();

                    String title = updateBean.getData().getTitle();

                    String description = updateBean.getData().getDescription();

                    String downloadUrl = updateBean.getData().getApp_download_url();

                    String color = updateBean.getData().getColor();

                    String background_image = updateBean.getData().getBackground_image();

                    boolean isForce = updateBean.getData().isForce();

                    // Only code 1000 together with app_channel_status "2" opens UpdateActivity;
                    // any other combination ends the check with nothing shown.
                    if (code == 1000) {
                        if (updateBean.getData().getApp_channel_status().equals("2"))
                            UpdateActivity.jump(getBaseContext(), title, description, downloadUrl, color, background_image, isForce);
                    }

                } catch (Exception e) {
                    // Every exception here, from package lookup, network or parsing, is only
                    // printed, so a failed check stays invisible to the user.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Posts a query with sex "0" through BaseNetWork. The response body is never read; success
     * only signals that the current API URL answers, and it starts the version check against that
     * URL.
     */
    private void request() {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("sex", "0");

        BaseNetWork.getInstance().createService(NetWorkApi.class)
                .getUserData(setParams(hashMap))
                .subscribeOn(Schedulers.io())//Observable在IO线程运行
                .observeOn(AndroidSchedulers.mainThread())//Observer在Android主线程执行
                .subscribe(new Observer<BaseEntity<UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<UserEntity> userEntityBaseEntity) {

                        clientApi(UrlValueUtils.getApiUrl());

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure destoryApi() is called and the stored URL is cleared, then
                        // checkUrl runs with a different first address than in init, and its
                        // success calls request() again. No attempt count is kept, so each further
                        // failure repeats this cycle for as long as checkUrl succeeds.
                        BaseNetWork.getInstance().destoryApi();

                        // Setting "" matches the empty test in init, so a later init also resolves
                        // a URL afresh.
                        UrlValueUtils.setApiUrl("");

                        checkUrl("https://assets-one.example/icon/1581563709207-100-24-1.jpg", "https://assets-two.example/icon/1581589798353-100-106-1.png", new RequestListener() {
                            @Override
                            public void success() {

                                request();
                            }

                            @Override
                            public void fail() {

                                Log.e("BaseActivity", "fail: ");
                            }
                        });

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Serialises the map to JSON with GsonUtil, e.g. {"sex":"0"}, then passes that through
     * NetWorkStringUtil.requestString; the result is the single argument getUserData receives.
     */
    public static String setParams(HashMap<String, String> hashMap) {
        String params = GsonUtil.GsonToString(hashMap);
        return NetWorkStringUtil.requestString(params);
    }

}
