/*
 * Entry screen where the user types a phone number before moving to code verification. onCreate
 * runs several independent steps: a permission request on API 23 and later, a background version
 * check that may open UpdateActivity, a privacy policy dialog, and a user fetch whose results are
 * stored in the local user table with randomly picked traits and a question. The text watcher
 * keeps phoneNumber current. The click handler checks that value with checkPhone and passes it on
 * to DF_VerifyCodeActivity. The permission result callback shows a settings dialog when any
 * request is denied.
 */
package com.fast.datingfriends.df_activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityPhoneLoginBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_db.DF_UserManager;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.df_update.UpdateBean;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DF_PhoneLoginActivity extends DF_BaseActivity {

    private DfActivityPhoneLoginBinding phoneLoginBinding;
    /**
     * Starts empty, so a click before any typing fails checkPhone and shows the toast.
     */
    private String phoneNumber = "";
    private PhoneLoginHandler phoneLoginHandler;
    /**
     * This pool holds 42 entries and each pick indexes it at random, so picks run from 0 to 41 and
     * may repeat for the same user.
     */
    private String[] items = {"专一","浪漫","工作狂","偏执狂","内向","控制狂","爱冒险",
            "善变","中二","理性","居家","感性","热情","乐观",
            "理想主义","完美主义","讨好型","前卫","文艺","眼镜男",
            "理工男","小鲜肉","文身","肌肉男","大叔","微胖","潮男","选择恐惧症","数码控",
            "暖男","夜猫子","好奇心","果粉","铲屎官","宅","逗比",
            "话痨","拖延症","腹黑","吃货","霸气","聪明"};
    /**
     * This pool holds 15 entries, and each stored user gets one of them.
     */
    private String[] question = {"你最喜欢的土味情话是什么？","感觉压力大的时候会做什么？","用一道菜形容你自己，你觉得会是什么？为什么？",
            "你属于[外冷内热]还是[外热内冷]？","剧荒了，最近有什么好看的番或剧推荐吗？","租房时你会选择[便宜离公司远]还是[贵离公司近]？","摸着钱包告诉我，你在哪个方面最舍得花钱？",
            "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？","遇到3年前的自己你相对自己说什么？","你怎么看待农村爱情和城市爱情？",
            "有没有小时候被骗还信以为真的事？","你下一个想要打开的地方是哪里呢？","你记得上一次通宵是什么时候，和谁一起？","你收到过最心仪的礼物是什么？","谈过几段恋爱，最难忘的是那一段？"};
    /**
     * onRequestPermissionsResult compares against this value, so results from any other request
     * are ignored.
     */
    private final int mRequestCode = 100;
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    AlertDialog mPermissionDialog;
    /**
     * checkPermission fills this with the permissions not yet granted; only its size is used.
     */
    List<String> mPermissionList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneLoginHandler = new PhoneLoginHandler();
        phoneLoginBinding = DataBindingUtil.setContentView(this,R.layout.df_activity_phone_login);
        // 申请6.0以上的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
        // Runs on its own thread, so the version check can open UpdateActivity whatever the user
        // is doing on this screen.
        clientApi(UrlValueUtils.getApiUrl());
        new PrivacyPolicyDialog(getActivity()).show();
        new Thread(){
            @Override
            public void run() {
                // subscribeOn moves the request to io anyway, and observeOn means onNext, and so
                // every insert, runs on the main thread.
                DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getUserData(30).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(final DF_BaseEntity<DF_UserEntity> entity) {
                        Random random = new Random();
                        // A null data list stores nothing.
                        if (entity.getData() == null) {
                            return;
                        }
                        // One DF_User is inserted for each entry in the response; the server
                        // fields are copied and the rest are filled locally.
                        for (DF_UserEntity data : entity.getData()) {
                            DF_User user = new DF_User();
                            user.setUserId(data.getUserId());
                            user.setNick(data.getNick());
                            user.setHeadPhoto(data.getFace());
                            user.setSex(data.getSex());
                            user.setBirth(data.getBirth());
                            user.setAge(data.getAge());
                            // The values set here and below are fixed for every user and do not
                            // come from the response.
                            user.setWantSeeType(2);
                            // A height of 170 is stored as "170cm".
                            user.setHeight(data.getHeight() + "cm");
                            user.setLocation(data.getCity());
                            user.setHomeTown(data.getCity());
                            user.setDatingPurposeOne(true);
                            user.setDatingPurposeTwo(true);
                            user.setDatingPurposeThree(true);
                            // Each of the six trait picks is independent, so one user can get the
                            // same entry more than once.
                            user.setIsMeOne(items[random.nextInt(items.length)]);
                            user.setIsMeTwo(items[random.nextInt(items.length)]);
                            user.setIsMeThree(items[random.nextInt(items.length)]);
                            user.setLookForwardToOne(items[random.nextInt(items.length)]);
                            user.setLookForwardToTwo(items[random.nextInt(items.length)]);
                            user.setLookForwardToThree(items[random.nextInt(items.length)]);
                            user.setFriendQuestion(question[random.nextInt(question.length)]);
                            // Every stored user gets the same fixed percentage string.
                            user.setPercentage("100");
                            user.setIsILike(false);
                            DF_UserManager.getINSTANCE().insert(user);
                        }
                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() { }
                });
            }
        }.start();
        initView();
    }

    private void initView(){
        phoneLoginBinding.setPhoneLoginHandler(phoneLoginHandler);
    }

    public static boolean checkPhone(String telPhone){
        // Accepts 11 digits: 1, then 3 to 9, then nine more digits. For example, 13812345678
        // and 19812345678 match.
        String regex = "^((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9])|(19[0-9]))\\d{8}$";
        return Pattern.compile(regex).matcher(telPhone).matches();
    }
    private void clientApi(final String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception in this block is caught below and only printed. That includes
                    // missing meta-data, a failed request or an unexpected response body.
                    String  versionName = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    String channelId = applicationInfo.metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient httpClient = new OkHttpClient();
                    FormBody body = new FormBody.Builder()
                            .add("app_name",getApplicationContext().getPackageName())
                            .add("app_version",versionName)
                            .add("app_channel",channelId)
                            .build();
                    Request request = new Request.Builder()
                            .url(url+"/checkAppVersion")
                            .post(body)
                            .build();
                    // execute blocks until the response arrives, which is why this runs off the
                    // main thread.
                    Response response = httpClient.newCall(request).execute();
                    String data = null;
                    if (response.body() != null) {
                        data = response.body().string();
                        Log.e("update", "data: " + data);
                    }
                    Gson gson = new Gson();
                    // With no body, data stays null, fromJson returns null, and the next line
                    // throws into the catch.
                    UpdateBean bean = gson.fromJson(data,UpdateBean.class);
                    int code = bean.getCode();
                    String title = bean.getData().getTitle();
                    String description = bean.getData().getDescription();
                    String downloadUrl = bean.getData().getApp_download_url();
                    String color = bean.getData().getColor();
                    String image = bean.getData().getBackground_image();
                    boolean isForce = bean.getData().isForce();
                    // Both conditions must hold. For example, code 1000 with status "1" does
                    // nothing, and any other code does nothing regardless of status.
                    if (code ==1000){
                        if (bean.getData().getApp_channel_status().equals("2")){
                            UpdateActivity.jump(getBaseContext(),title,description,downloadUrl,color,image,isForce);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }
    private void checkPermission() {
        // Cleared first so that repeated calls do not pile up stale entries.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        if (mPermissionList.size() > 0) {//申请
            // Requests the full array, including permissions that are already granted, whenever at
            // least one is missing.
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            // Stays false when grantResults is empty, as when a request is cancelled, so no dialog
            // appears.
            boolean hasPermissinDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial is enough to show the dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissinDismiss = true;
                }
            }
            if (hasPermissinDismiss) {
                showPermissionDialog();
            }
        }
    }
    private void showPermissionDialog() {
        // Built only once; later denials show the same dialog again.
        if (mPermissionDialog == null) {

            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // Opens this app's details page in system settings, where the user can
                            // grant the permissions by hand.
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
    private void cancelPermissionDialog() {

        // Called only from the dialog's own buttons, so mPermissionDialog is already set at this
        // point.
        mPermissionDialog.cancel();
    }

    /**
     * One onClick serves every bound view; any click runs the phone check and moves on to
     * verification.
     */
    public class PhoneLoginHandler extends DF_BaseBindingHandler{

        @Override
        public void onClick(View view) {
            if (!checkPhone(phoneNumber)){
                showToast("请输入正确的手机号");
                return;
            }
            Intent intent = new Intent(getBaseContext(),DF_VerifyCodeActivity.class);
            // DF_VerifyCodeActivity receives the checked number under the "phoneNumber" key.
            intent.putExtra("phoneNumber",phoneNumber);
            startActivity(intent);
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Trimming means spaces at either end count toward neither the length check nor
            // checkPhone.
            phoneNumber = s.toString().trim();
            // Eleven characters matches the length checkPhone requires. Fewer or more put the
            // layout's grey background back.
            if (phoneNumber.length()==11){
                phoneLoginBinding.getVerifyCode.setBackgroundResource(R.drawable.df_get_verify_code_btn_click_bg);
            } else {
                phoneLoginBinding.getVerifyCode.setBackgroundColor(0xFFCCCCCC);
            }
        }
    }
}
