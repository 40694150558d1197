/*
 * Feedback screen that checks two text fields and passes them to a FeedbackPresenter, which gets
 * this activity as its FeedbackView. onCreate must lay out and bind the views before the presenter
 * is created. A tap on ok checks the content first, then the account, and stops at the first empty
 * one with a toast. onFeedBakc closes the screen, and showMessage shows whatever text it is given
 * as a toast.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.R;
import com.fast.datingfriends.mvp.feedback.FeedbackPresenter;
import com.fast.datingfriends.mvp.feedback.FeedbackView;

import android.text.TextUtils;

public class FeedBackActivity extends DF_BaseActivity implements FeedbackView {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.account)
    public EditText account;
    @BindView(R.id.ok)
    public TextView ok;
    @BindView(R.id.content)
    public EditText content;
    public FeedbackPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, because it looks up the ids in the layout just
        // inflated; without it every @BindView field stays null.
        ButterKnife.bind(this);

        presenter = new FeedbackPresenter(this);
    }

    @OnClick({R.id.back, R.id.ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ok) {
            // trim() makes whitespace-only input count as empty, so "   " becomes "" and is
            // rejected.
            String contentText = content.getText().toString().trim();
            if (TextUtils.isEmpty(contentText)) {
                showToast("反馈内容不能为空哦");
                return;
            }

            String accountText = account.getText().toString().trim();
            if (TextUtils.isEmpty(accountText)) {
                showToast("联系方式不能为空哦");
                return;
            }
            // The presenter receives the account first and the content second, the reverse of the
            // order the fields are checked.
            presenter.feedBack(account.getText().toString().trim(),content.getText().toString().trim());
        }
    }

    @Override
    public void onFeedBakc() {
        finish();
        showToast("反馈成功，我们将跟进处理");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);

    }
}
