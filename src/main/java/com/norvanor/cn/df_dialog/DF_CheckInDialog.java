/*
 * Check-in dialog whose close and confirm buttons both just cancel it. Outside touches are
 * ignored.
 */
package com.norvanor.cn.df_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseDialog;

public class DF_CheckInDialog extends DF_BaseDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492955);
        // Users must tap a button or press back to leave. Back still works because cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        // 获取控件
        ImageView close = findViewById(R.id.btn_close);
        // The confirm view is found by raw id, and its click does exactly what close does.
        TextView ok=findViewById(2131296468);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public DF_CheckInDialog(Context context) {
        super(context);
    }

}
