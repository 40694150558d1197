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

/**
 * Settings screen for the agreements, logout, account cancellation, feedback and complaint. The
 * presenter calls onCancellation when cancellation succeeds.
 */
public class SettingActivity extends DF_BaseActivity implements CancellationViews {
    @BindView(2131296366)
    public TextView backTv;
    @BindView(2131297016)
    public RelativeLayout userAgreementRl;
    @BindView(2131296789)
    public RelativeLayout privacyPolicyRl;
    @BindView(2131296668)
    public TextView logoutTv;
    @BindView(2131296667)
    public TextView logoffTv;
    @BindView(2131296529)
    public RelativeLayout feedbackRL;
    @BindView(2131296399)
    public RelativeLayout certification;
    public CancellationPresenter presenter;

    @Override
    public void showMessage(String message) {

    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(2131492908);
        ButterKnife.bind(this);

        presenter = new CancellationPresenter(this);
    }

    @OnClick({2131296366, 2131297016, 2131296789, 2131296668, 2131296667, 2131296529, 2131296399})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == 2131296366) {
            finish();
        } else if (id == 2131297016) {
            showUserAgreementDialog();
        } else if (id == 2131296789) {
            showPrivacyPolicyDialog();
        } else if (id == 2131296668) {
            // Logout opens the login route first. It then replaces the stored login with an empty
            // LoginResponse and clears cached data, in the same order as onCancellation.
            ARouter.getInstance().build("/login_register/login").navigation();
            AppConfigManager.saveLoginResponse(new LoginResponse());
            DataCleaner.getInstance().clear();
            // close every open screen except the login screen
            finishAllExcept(new Class[]{DF_PhoneLoginActivity.class});
        } else if (id == 2131296667) {
            // Cancellation deletes the user's records, so it runs only after the positive button.
            // The negative button just closes the dialog.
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
        } else if (id == 2131296529) {
            Intent intent = new Intent(getBaseContext(), FeedBackActivity.class);
            startActivity(intent);
        } else if (id == 2131296399) {
            // Title and text come from the stored login's config, so they reflect whatever the
            // last login returned.
            ComplaintDlg complaintDlg = new ComplaintDlg(this, AppConfigManager.getLoginResponse().getConfigVo().getComplaintTitle(), AppConfigManager.getLoginResponse().getConfigVo().getComplaintContent(), new ComplaintDlg.ComplaintListener() {
                @Override
                public void onComplaint(String b) {

                }
            });
            complaintDlg.show();
        }
    }

    public final void showPrivacyPolicyDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        String contentEn = getResources().getString(2131689588);
        textDialog.setContentStr(contentEn);
        // Not cancelable, so back or a tap outside cannot close it. Only agreeTv dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        // The window exists once create() has run, so the background is set between create() and
        // show().
        alertDialog.getWindow().setBackgroundDrawableResource(2131099867);
        // agreeTv serves as the close button, labelled "确定".
        textDialog.agreeTv.setText("确定");
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

    public final void showUserAgreementDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        String contentEn = getResources().getString(2131689630);
        textDialog.setContentStr(contentEn);
        // Same pattern as the privacy dialog, with a different title and string resource.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(2131099867);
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
        finishAllExcept(new Class[]{DF_PhoneLoginActivity.class});
    }
}
