/*
 * Shows the friend updates layout and closes the screen when its back control is tapped; the
 * activity loads no data and keeps no state.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;

/**
 * 描述：好友动态
 */

public class DF_FriendUpdatesActivity extends DF_BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_friend_updates);

        // The layout is expected to provide a LinearLayout with id back; its listener is the only
        // interaction this screen sets up.
        LinearLayout back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
