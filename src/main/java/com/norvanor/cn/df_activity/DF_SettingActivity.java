/*
 * Settings screen with two actions: back closes it, and the quit item opens a DF_QuiteDlg.
 */
package com.norvanor.cn.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.df_dialog.DF_QuiteDlg;

public class DF_SettingActivity extends DF_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_setting);

        LinearLayout back = findViewById(R.id.back);
        TextView quite = findViewById(R.id.quite);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        quite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the root activity, and this screen stays open behind it;
                // what quitting does is left to the dialog.
                new DF_QuiteDlg(getRootActivity()).show();
            }
        });
    }
}
