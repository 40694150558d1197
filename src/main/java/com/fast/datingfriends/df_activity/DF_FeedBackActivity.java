/*
 * Shows a feedback screen whose handler only closes it: back finishes the activity, while confirm
 * shows a thank-you toast and then finishes, without reading or sending any text.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityFeedbackBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;

/**
 * 意见反馈
 */
public class DF_FeedBackActivity extends DF_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DfActivityFeedbackBinding feedbackBinding = DataBindingUtil.setContentView(this, R.layout.df_activity_feedback);

        FeedBackHandler feedBackHandler = new FeedBackHandler();

        // Binding the handler routes taps on back and confirm to FeedBackHandler.onClick.
        feedbackBinding.setFeedBackHandler(feedBackHandler);

    }

    public class FeedBackHandler extends DF_BaseBindingHandler {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:

                    finish();

                    break;
                case R.id.confirm:

                    // The toast is shown before finish and stays visible after the screen closes.
                    Toast.makeText(getBaseContext(), "反馈成功，我们将尽快审核~", Toast.LENGTH_SHORT).show();
                    finish();

                    break;
            }
        }
    }
}
