/*
 * Bottom sheet for reporting, built in the constructor with the same window setup as the logout
 * sheet. Its confirm text shows a "举报成功" toast and cancels the dialog; the click itself sends
 * nothing.
 */
package com.norvanor.cn.df_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class DF_ReportDialog extends Dialog {
    public DF_ReportDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        //去除dialog的title区域，必须要放在setContentView之前，否则会报错！
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext())
                .inflate(2131493005, null);

        // Found through the inflated view, because setContentView has not run yet and the dialog's
        // own lookup would find nothing.
        final TextView tvOk = view.findViewById(2131296996);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        //设置布局
        layoutParams = window.getAttributes();
        //设置透明度（0~1之间的浮点值，0代表全透明，1代表不透明）
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);

        // Full width, content height, anchored to the bottom of the screen.
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //设置gravity
            layoutParams.gravity = Gravity.BOTTOM;//在最底部
        }

        // Confirm only shows the toast and cancels.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"举报成功",Toast.LENGTH_SHORT).show();
                cancel();
            }
        });
    }
}
