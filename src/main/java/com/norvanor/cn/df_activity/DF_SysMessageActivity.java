/*
 * Shows a system message screen where back closes the screen and a tap on the content view opens
 * the friend question editor.
 */
package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.norvanor.cn.df_base.DF_BaseActivity;

public class DF_SysMessageActivity extends DF_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The imported R is the Material library's. App resources are written out as
        // com.norvanor.cn.R.
        setContentView(com.norvanor.cn.R.layout.df_activity_sys_message);

        LinearLayout back = findViewById(com.norvanor.cn.R.id.back);
        TextView content = findViewById(R.id.content);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This screen is not finished when the editor opens, so back from the editor returns here.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), DF_SetFriendQuestionActivity.class);
                startActivity(intent);
            }
        });
    }
}
