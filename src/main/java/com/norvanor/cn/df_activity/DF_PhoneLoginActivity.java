/*
 * Runs the phone-number login screen: it asks for storage, phone-state and location permissions,
 * shows a privacy policy dialog, downloads a batch of user records and stores each one locally as
 * a profile. The data-bound layout is given a PhoneNumberWatcher, which keeps the typed number in
 * the shared phoneNumber field. On the login click, the watcher either shows a toast or opens
 * DF_VerifyCodeActivity with that number. Permission handling runs in order:
 * requestMissingPermissions asks the system, onRequestPermissionsResult checks the answers, and
 * any denial opens a dialog that can jump to the app's settings page. Each stored profile gets its
 * six tags and its question by random picks from the interestTags and questions arrays.
 */
package com.norvanor.cn.df_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityPhoneLoginBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.df_entity.DF_BaseEntity;
import com.norvanor.cn.df_entity.DF_UserEntity;
import com.norvanor.cn.df_network.DF_BaseNetWork;
import com.norvanor.cn.df_network.DF_NetWorkApi;

import core.app.base.common.ClickTextWatcher;
import core.app.base.user.UserDataManager;
import core.app.base.user.UserProfile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * onCreate must create phoneWatcher before bindWatcher hands it to the binding. The watcher later
 * uses the binding to restyle the login button.
 */
public class DF_PhoneLoginActivity extends DF_BaseActivity {

    /**
     * 手机号监听
     */
    public PhoneNumberWatcher phoneWatcher;

    /**
     * 绑定数据
     */
    public DfActivityPhoneLoginBinding binding;

    /**
     * 手机号
     */
    public String phoneNumber = "";

    /**
     * 标签
     */
    public String[] interestTags = new String[]{
            "专一",
            "浪漫",
            "工作狂",
            "偏执狂",
            "内向",
            "控制狂",
            "爱冒险",
            "善变",
            "中二",
            "理性",
            "居家",
            "感性",
            "热情",
            "乐观",
            "理想主义",
            "完美主义",
            "讨好型",
            "前卫",
            "文艺",
            "眼镜男",
            "理工男",
            "小鲜肉",
            "文身",
            "肌肉男",
            "大叔",
            "微胖",
            "潮男",
            "选择恐惧症",
            "数码控",
            "暖男",
            "夜猫子",
            "好奇心",
            "果粉",
            "铲屎官",
            "宅",
            "逗比",
            "话痨",
            "拖延症",
            "腹黑",
            "吃货",
            "霸气",
            "聪明",
    };

    /**
     * 问题
     */
    public String[] questions = new String[]{
            "你最喜欢的土味情话是什么？",
            "感觉压力大的时候会做什么？",
            "用一道菜形容你自己，你觉得会是什么？为什么？",
            "你属于[外冷内热]还是[外热内冷]？",
            "剧荒了，最近有什么好看的番或剧推荐吗？",
            "租房时你会选择[便宜离公司远]还是[贵离公司近]？",
            "摸着钱包告诉我，你在哪个方面最舍得花钱？",
            "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？",
            "遇到3年前的自己你相对自己说什么？",
            "你怎么看待农村爱情和城市爱情？",
            "有没有小时候被骗还信以为真的事？",
            "你下一个想要打开的地方是哪里呢？",
            "你记得上一次通宵是什么时候，和谁一起？",
            "你收到过最心仪的礼物是什么？",
            "谈过几段恋爱，最难忘的是那一段？"
    };

    /**
     * 用户权限
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 未授权的权限
     */
    public List<String> deniedPermissions = new ArrayList<>();

    /**
     * 手机权限开启对话框
     */
    public AlertDialog permissionDialog;

    /**
     * 取消弹窗
     */
    public final void cancelPermissionDialog() {
        // Works only after showPermissionDialog has built the dialog. Both button handlers call
        // this, so the dialog is hidden but the field keeps it for reuse.
        permissionDialog.cancel();
    }

    /**
     * 判断缺少权限
     */
    public final void requestMissingPermissions() {
        //当前未授权的权限
        deniedPermissions.clear();
        //判断没有授权的权限
        for (int i = 0; i < permissions.length; i++) {
            //如果有没有开启的权限
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //添加未开启的权限
                deniedPermissions.add(permissions[i]);
            }
        }
        //只要有一项权限没有开启
        if (deniedPermissions.size() > 0) {
            // deniedPermissions only decides whether to ask. When even one permission is missing,
            // the whole permissions array is requested again under code 100, which
            // onRequestPermissionsResult matches. For example, if only location is denied, all
            // five permissions are still passed.
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    /**
     * 显示权限开启弹框
     */
    public final void showPermissionDialog() {
        // The dialog is built once and then reused, so repeated denials show the same instance
        // instead of creating new ones.
        if (permissionDialog == null) {
            // The positive button opens the system application-details settings page for this
            // package through a package: URI, so the user can grant permissions by hand; the
            // negative button only hides the dialog.
            permissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", (dialog, which) -> {
                        //取消弹窗
                        cancelPermissionDialog();
                        //应用详情页的包名地址
                        Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                        //设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        //开始跳转
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        //取消弹窗
                        cancelPermissionDialog();
                    })
                    .create();
        }
        //显示弹窗
        permissionDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: phoneWatcher exists before the layout is bound, and bindWatcher runs last
        // so the binding gets a non-null watcher. The runtime permission request is made only on
        // API 23 and above.
        super.onCreate(savedInstanceState);
        //绑定事件
        phoneWatcher = new PhoneNumberWatcher();
        //绑定布局
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_phone_login);
        //判断请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取用户权限
            requestMissingPermissions();
        }
        // The privacy policy dialog is shown on every creation of this activity, whatever the
        // outcome of the permission request.
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(getRootActivity());
        privacyPolicyDialog.show();
        //新建一个下载用户数据的线程
        new Thread() {
            // The thread only builds and subscribes the request. subscribeOn(Schedulers.io())
            // moves the network call to an IO thread and observeOn delivers the callbacks on the
            // main thread, so this thread ends as soon as subscribe returns.
            @Override
            public void run() {
                //获取到信息
                DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getUserData(30).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Runs on the main thread and turns each DF_UserEntity in the response into a
                    // UserProfile, saved through UserDataManager one record at a time.
                    @Override
                    public void onNext(DF_BaseEntity<DF_UserEntity> datas) {
                        // One Random serves all records. Each tag pick and the question pick is an
                        // independent index, so tags can repeat within one profile, for example
                        // when the first and third picks land on the same entry.
                        Random random = new Random();
                        for (DF_UserEntity data : datas.getData()) {
                            UserProfile userProfile = new UserProfile();
                            userProfile.setUserId(data.getUserId());
                            userProfile.setNick(data.getNick());
                            userProfile.setFace(data.getFace());
                            // getSex() is narrowed with byteValue(), so the profile stores sex as
                            // a byte.
                            userProfile.setSex(data.getSex().byteValue());
                            userProfile.setBirth(data.getBirth());
                            userProfile.setAge(data.getAge());
                            // Every record gets user type 2 and all three purpose flags set to
                            // true, whatever the server sent.
                            userProfile.setUserType(2);
                            // Height becomes text with a cm suffix, e.g. a height of 170 is stored
                            // as "170cm".
                            userProfile.setHeight(data.getHeight() + "cm");
                            userProfile.setCity(data.getCity());
                            // Address gets the same city value as the line above.
                            userProfile.setAddress(data.getCity());
                            userProfile.setWantDate(true);
                            userProfile.setWantChat(true);
                            userProfile.setGoWithFlow(true);
                            // nextInt(length) returns 0 to length-1, so every pick is a valid
                            // index into interestTags.
                            userProfile.setFirstTag(interestTags[random.nextInt(interestTags.length)]);
                            userProfile.setThirdTag(interestTags[random.nextInt(interestTags.length)]);
                            userProfile.setSecondTag(interestTags[random.nextInt(interestTags.length)]);
                            userProfile.setFourthTag(interestTags[random.nextInt(interestTags.length)]);
                            userProfile.setSixthTag(interestTags[random.nextInt(interestTags.length)]);
                            userProfile.setFifthTag(interestTags[random.nextInt(interestTags.length)]);
                            // The question is picked the same way from the questions array.
                            userProfile.setQuestion(questions[random.nextInt(questions.length)]);
                            // Score is fixed to the string "100" and followed to false for every
                            // stored record.
                            userProfile.setScore("100");
                            userProfile.setFollowed(false);
                            UserDataManager.getInstance().saveUser(userProfile);
                        }
                    }

                    // Network or parsing failures end up here and are ignored, so no profiles are
                    // stored and the login screen carries on normally.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
        bindWatcher();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers to request code 100, the code used in requestMissingPermissions, are
        // checked below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //100 授权返回
        if (100 == requestCode) {
            //循环所有的权限结果回调
            boolean isDenied = false;
            // A single DENIED entry is enough to set isDenied. For example, results {GRANTED,
            // DENIED, GRANTED, GRANTED, GRANTED} show the dialog. An empty results array leaves
            // isDenied false, so nothing is shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                }
            }
            if (isDenied) {
                //弹出权限开启提示框
                showPermissionDialog();
            }
        }
    }

    /**
     * 绑定监听
     */
    public final void bindWatcher() {
        // setWatcher is the binding's generated setter for the layout's watcher variable. It needs
        // both binding and phoneWatcher to be set already.
        binding.setWatcher(phoneWatcher);
    }

    /**
     * 判断手机号是否正确
     *
     * @param phoneNumber 手机号
     * @return 正确的返回值 true
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits: a 1, then one of 3 to 8, then 8 more digits. For example,
        // 13812345678 matches, while 12812345678 or a 10-digit number does not. The pattern is
        // compiled again on each call.
        Pattern regex = Pattern.compile("^((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9]))\\d{8}$");
        Matcher matcher = regex.matcher(phoneNumber);
        // matches() tests the whole string, so surrounding spaces would fail; the watcher passes a
        // trimmed value.
        return matcher.matches();
    }

    /**
     * 手机号监听
     */
    public class PhoneNumberWatcher extends ClickTextWatcher {

        /**
         * Reads the phoneNumber field as last updated by onAfterTextChanged, not the text view
         * itself.
         */
        @Override
        public void onClick(View view) {
            //判断手机号是否是正确
            if (!isValidPhoneNumber(phoneNumber)) {
                showToast("请输入正确的手机号");
            } else {
                Intent intent = new Intent(getBaseContext(), DF_VerifyCodeActivity.class);
                // The checked number travels in the intent extra "phoneNumber". Renaming that key
                // here means changing it everywhere the extra is read.
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
            }
        }

        /**
         * Runs after each edit and stores the trimmed text in phoneNumber. Reaching 11 characters
         * switches the login button to df_login_bt_r_bg. This is only a visual cue; the click
         * still checks the number with the regex.
         */
        @Override
        public void onAfterTextChanged(Editable editable) {
            //设置手机号
            phoneNumber = editable.toString().trim();
            //手机号长度为11位
            if (phoneNumber.length() == 11) {
                //修改按钮的背景
                binding.loginButton.setBackgroundResource(R.drawable.df_login_bt_r_bg);
            }
        }
    }
}
