/*
 * Shows the settings screen with two actions: back closes it, and exit shows a quit dialog built
 * on this activity, leaving any further steps to that dialog.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_dialog.DF_QuiteDlg;

public class DF_SettingActivity extends DF_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_setting);

        LinearLayout back = findViewById(R.id.back);
        TextView exit = findViewById(R.id.exit);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DF_SettingActivity.this.finish();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created afresh from this activity on every tap rather than reused.
                new DF_QuiteDlg(getActivity()).show();
            }
        });

    }
}
