/*
 * Shows the layout of people who like the user and closes the screen when its back control is
 * tapped; nothing is loaded or stored.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;

/**
 * 描述：喜欢我的人
 */

public class DF_LikeMeActivity extends DF_BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_like_me);
        // The layout is expected to provide a LinearLayout with id back; finish is its only
        // action.
        LinearLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
