/*
 * Shows the recent visitors screen from its layout and closes it when the back row is tapped,
 * returning to the screen below it in the back stack.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;

public class DF_RecentVisitorsActivity extends DF_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.df_activity_recent_visitors);
        //获取返回按钮
        LinearLayout back = findViewById(R.id.back);
        //设置点击事件
        back.setOnClickListener(new View.OnClickListener() {
            // finish() only closes this activity; no result is passed back to the caller.
            @Override
            public void onClick(View v) {
                //返回上一页
                finish();
            }
        });
    }
}
