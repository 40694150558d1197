/*
 * Bottom-anchored logout sheet, built entirely in the constructor. Tapping the logout text opens
 * the click-login screen, dismisses the sheet, finishes the host and sets the "isLogin" flag in
 * the "loginState" preferences to false. The Context passed in must be an Activity, because the
 * click handler casts it in order to finish it.
 */
package com.norvanor.cn.df_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvanor.cn.R;
import com.norvanor.cn.df_activity.DF_ClickLoginActivity;

public class DF_QuiteDlg extends Dialog {

    public DF_QuiteDlg(Context context) {
        super(context);
        initView(context);
    }

    /**
     * context is final so the click listener can capture it and finish that activity later.
     */
    public final void initView(final Context context) {
        //去除dialog的title区域，必须要放在setContentView之前，否则会报错！
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout's own root size attributes are not applied;
        // size comes from the window settings below.
        View view = LayoutInflater.from(getContext())
                .inflate(2131492957, null);

        // Looked up on the inflated view, because the dialog has no content view yet.
        final TextView tvLogout = view.findViewById(R.id.tv_logout);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        //设置布局
        layoutParams = window.getAttributes();
        //设置透明度（0~1之间的浮点值，0代表全透明，1代表不透明）
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);

        if (layoutParams != null) {
            // Full width, content height, placed at the bottom edge.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //设置gravity
            layoutParams.gravity = Gravity.BOTTOM;//在最底部
        }
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started before the sheet closes and the host finishes, and
                // the flag is cleared last.
                Intent intent = new Intent(getContext(), DF_ClickLoginActivity.class);
                getContext().startActivity(intent);
                dismiss();
                ((Activity) context).finish();
                //将状态改为未登录状态
                SharedPreferences.Editor editor = getContext().getSharedPreferences("loginState", Context.MODE_PRIVATE).edit();
                // Reverses the true value written by saveLoginInfo. The stored user id is left
                // unchanged.
                editor.putBoolean("isLogin", false);
                editor.apply();
            }
        });
    }
}
