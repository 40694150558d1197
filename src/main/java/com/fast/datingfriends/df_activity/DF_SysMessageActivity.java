/*
 * Shows the system message screen: back closes it, and tapping the message text opens the friend
 * question editor on top, so returning from the editor lands here again.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;

public class DF_SysMessageActivity extends DF_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_sys_message);

        LinearLayout back = findViewById(R.id.back);
        TextView content = findViewById(R.id.content);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DF_SysMessageActivity.this.finish();
            }
        });

        // The message body acts as a link; no result is awaited, since the editor saves straight
        // to the database itself.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), DF_SetFriendQuestionActivity.class);
                startActivity(intent);
            }
        });

    }
}
