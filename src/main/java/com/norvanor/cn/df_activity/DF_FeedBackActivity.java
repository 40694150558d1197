/*
 * Shows the feedback screen and, through data binding, gives its submit and back buttons one click
 * listener; both buttons close the screen, and submit first shows a confirmation toast.
 */
package com.norvanor.cn.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityFeedbackBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;

import lib.common.app.base.ClickTextWatcher;

/**
 * 意见反馈页面
 */
public class DF_FeedBackActivity extends DF_BaseActivity {

    public class FeedBackClickListener extends ClickTextWatcher {

        @Override
        public void onClick(View view) {
            // Any other view ID is ignored; the submit branch reads no input before finishing.
            switch (view.getId()) {
                case R.id.submit_button:
                    Toast.makeText(getBaseContext(), "反馈成功，我们将尽快审核~", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case R.id.back_button:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout, sets it as this activity's content and returns its
        // binding.
        DfActivityFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.df_activity_feedback);
        FeedBackClickListener clickListener = new FeedBackClickListener();
        binding.setHandler(clickListener);
    }
}
