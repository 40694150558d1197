/*
 * Verifies the user's phone number with an SMS code. On open it requests a code on a background
 * thread, starts a 60-second countdown on the resend button and shows the number. When the code
 * input reports that every digit is entered, a progress dialog appears and the code is checked
 * with the server. Success opens the profile step with the phone number. Both requests go through
 * RxJava on the io scheduler and deliver results on the main thread.
 */
package com.fast.datingfriends.df_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityVerifyCodeBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_dialog.DF_ProgressDialog;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CodeEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_GetPhoneParames;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_network.SignUtils;
import com.fast.datingfriends.df_utils.DF_TimeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码
 */
public class DF_VerifyCodeActivity extends DF_BaseActivity implements VerificationCodeInput.Listener {

    /**
     * Created in onComplete and cancelled in both check callbacks. It is null until the first code
     * is entered, hence the null checks.
     */
    private DF_ProgressDialog progressDialog;
    /**
     * Taken from the intent in initViews; it may be null if the extra is missing.
     */
    private String phoneNumber = "";
    private VerifyCodeHandler clickListener;

    private DfActivityVerifyCodeBinding binding;
    /**
     * Holds the subscription of the latest check request only, so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickListener = new VerifyCodeHandler();
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_verify_code);

        // Runs after the binding exists, since initViews uses binding views for the countdown, the
        // handler and the label.
        initViews();
    }

    /**
     * Handles clicks wired through the layout binding, dispatched by view id.
     */
    public class VerifyCodeHandler extends DF_BaseBindingHandler {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.tvGetVerifyCode:
                    // The manual resend runs on the click thread. The first send runs on a new
                    // thread. Each resend starts a new countdown.
                    resendVerifyCode();
                    // 60000 ms gives a 60-second countdown on the button.
                    DF_TimeUtil.startCountdown(binding.tvGetVerifyCode, 60000L);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        // A null or empty number skips the send, but the countdown and label below still run. A
        // null number is appended to the label as the text "null".
        if (phoneNumber != null && !phoneNumber.equals("")) {
            // 线程启动器 发送短信验证码
            new Thread() {
                @Override
                public void run() {
                    resendVerifyCode();
                }
            }.start();
        }

        // 获取验证码按钮倒计时
        DF_TimeUtil.startCountdown(binding.tvGetVerifyCode, 60000L);

        binding.setVerifyCodeHandler(clickListener);
        // Registers this activity as the code input's listener, which is what makes
        // onComplete(String) fire.
        binding.vcv.setOnCompleteListener(this);
        binding.tvPhoneNumber.setText(getString(R.string.df_tips_verify_code) + phoneNumber);
    }

    private void resendVerifyCode() {
        // The same millisecond time goes into both the time field and the signature, so the two
        // values match.
        long time = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("time", time + "");
        map.put("randStr", DF_GetPhoneParames.getPhoneUDID(getBaseContext()));
        // Signature is built from phone, device id, time and 86, then encoded and upper-cased.
        map.put("sign", SignUtils.encodeBytes(SignUtils.buildSignSource(phoneNumber, DF_GetPhoneParames.getPhoneUDID(getBaseContext()), time, 86).getBytes()).toUpperCase());
        map.put("udid", DF_GetPhoneParames.getPhoneUDID(getBaseContext()));
        // The os field is always sent as "1".
        map.put("os", "1");
        map.put("device", DF_GetPhoneParames.getDeviceNum());
        map.put("mac", DF_GetPhoneParames.getPhoneMacAddress(getBaseContext()));
        map.put("channel", DF_GetPhoneParames.getAppChannel(getBaseContext()));
        map.put("appVersion", DF_GetPhoneParames.getAppVersion(getBaseContext()));

        // Work runs on the io scheduler and callbacks on the main thread, so showToast can touch
        // the UI even when the call started on the background thread.
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class)
                .getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DF_BaseEntity<DF_CodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DF_BaseEntity<DF_CodeEntity> result) {
                        // Code 0 counts as sent; any other code shows the server's message.
                        showToast(result.getCode() == 0 ? "验证码已发送" : result.getMessage());
                    }

                    // Network errors on sending show the exception message. The countdown still runs.
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交验证码
     */
    private void submitVerifyCode(String verifyCode) {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class)
                .verifyCode(phoneNumber, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DF_BaseEntity<DF_CodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a check still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(DF_BaseEntity<DF_CodeEntity> result) {
                        // The dialog is cancelled on every reply, whether the code is accepted or
                        // not.
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }

                        // A non-zero code shows the server message and keeps the user here to
                        // enter the code again.
                        if (result.getCode() != 0) {
                            showToast(result.getMessage());
                            return;
                        }
                        // This screen is not finished, so back from the profile step returns here.
                        Intent intent = new Intent(getBaseContext(), DF_ImproveInformationActivity.class);
                        intent.putExtra("phoneNumber", phoneNumber);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops the check callbacks from running against a destroyed activity.
            disposable.dispose();
        }
    }

    /**
     * 验证码输入完回调
     */
    @Override
    public void onComplete(String content) {
        // A new dialog is built for each completed entry and replaces the field's previous one.
        progressDialog = new DF_ProgressDialog(getActivity(), R.style.ProgressDialog, false);
        progressDialog.show();
        submitVerifyCode(content);
    }
}
