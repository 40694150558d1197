/*
 * Settings screen whose rows open text dialogs, the feedback screen, or a complaint dialog, and
 * whose two account actions reset the session. Logout works locally: it opens the login route,
 * stores an empty LoginResponse, clears DataCleaner, and finishes every screen but
 * DF_PhoneLoginActivity. Logoff asks for confirmation, then calls
 * CancellationPresenter.cancellation(). onCancellation, the CancellationViews callback, repeats
 * the logout reset, adds AppUtils.reset() and shows a toast. showMessage is empty, so messages
 * sent through it are not shown here.
 */
package com.fast.datingfriends.df_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_dialog.TextDialog;
import com.fast.datingfriends.df_dialog.ComplaintDlg;
import com.fast.datingfriends.mvp.cancellation.CancellationPresenter;
import com.fast.datingfriends.mvp.cancellation.CancellationViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fast.datingfriends.df_utils.DataCleaner;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.df_utils.AppUtils;

public class SettingActivity extends DF_BaseActivity implements CancellationViews {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.feedbackRL)
    public RelativeLayout feedbackRL;
    @BindView(R.id.certification)
    public RelativeLayout certification;
    public CancellationPresenter presenter;

    /**
     * Left empty, so any message passed through this callback is dropped without a toast.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // The presenter is given this activity, so it can reach onCancellation and showMessage.
        presenter = new CancellationPresenter(this);
    }

    @OnClick({R.id.backTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.logoutTv, R.id.logoffTv, R.id.feedbackRL, R.id.certification})
    public void onViewClicked(View view) {
        // All seven rows share this one handler and are told apart by view id.
        int id = view.getId();
        if (id == R.id.backTv) {
            finish();
        } else if (id == R.id.userAgreementRl) {
            showUserAgreementDialog();
        } else if (id == R.id.privacyPolicyRl) {
            showPrivacyPolicyDialog();
        } else if (id == R.id.logoutTv) {
            ARouter.getInstance().build("/login_register/login").navigation();
            // A fresh LoginResponse overwrites the stored session instead of removing it, so later
            // getLoginResponse() calls get this empty object.
            AppConfigManager.saveLoginResponse(new LoginResponse());
            DataCleaner.getInstance().clear();
            // close every open screen except the login screen
            finishAllExcept(DF_PhoneLoginActivity.class);
        } else if (id == R.id.logoffTv) {
            // Only the positive button runs the account removal; the negative button has a null
            // listener and just closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("注销登录")
                    .setMessage("注销登录会删除你的个人所有记录！")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            presenter.cancellation();
                        }
                    }).show();
        } else if (id == R.id.feedbackRL) {
            Intent intent = new Intent(getBaseContext(), FeedBackActivity.class);
            startActivity(intent);
        } else if (id == R.id.certification) {
            // The complaint title and text come from the stored LoginResponse's ConfigVo. The
            // callback is empty, so any text the user types into the dialog is not used here.
            ComplaintDlg complaintDlg = new ComplaintDlg(this, AppConfigManager.getLoginResponse().getConfigVo().getComplaintTitle(), AppConfigManager.getLoginResponse().getConfigVo().getComplaintContent(), new ComplaintDlg.ComplaintListener() {
                @Override
                public void onComplaint(String text) {

                }
            });
            complaintDlg.show();
        }
    }

    /**
     * Shows the privacy policy text in a TextDialog inside an AlertDialog. Because the AlertDialog
     * is not cancelable, the back key does not close it; only agreeTv does.
     */
    public final void showPrivacyPolicyDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        textDialog.setContentStr(getResources().getString(R.string.privacy_policy));
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        // getWindow() is called after create() and before show(), so the background is in place
        // when the dialog first draws.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_window_bg);
        textDialog.agreeTv.setText("确定");
        // The listener captures the local alertDialog, so each tap dismisses the dialog built in
        // this same call.
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * Same build as showPrivacyPolicyDialog but with the user agreement text; calling
     * setCancelable before setView does not change the result.
     */
    public final void showUserAgreementDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr(getResources().getString(R.string.user_agreement));
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_window_bg);
        textDialog.agreeTv.setText("确定");
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onCancellation() {
        // Same reset as logout, plus AppUtils.reset(), and the same closing of every open screen
        // except the login screen.
        ARouter.getInstance().build("/login_register/login").navigation();
        AppConfigManager.saveLoginResponse(new LoginResponse());
        DataCleaner.getInstance().clear();
        AppUtils.reset();
        showToast("注销成功");
        finishAllExcept(DF_PhoneLoginActivity.class);
    }
}
