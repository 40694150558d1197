/*
 * Edits the current user's friend question. It loads the user's row, pre-fills the box with any
 * saved question, and on complete saves the trimmed text through the DAO update and closes. Empty
 * or whitespace-only input is rejected with a toast and nothing is saved.
 */
package com.norvanor.cn.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import com.app.core.base.DatabaseManager;
import com.app.core.data.UserProfile;

public class DF_SetFriendQuestionActivity extends DF_BaseActivity {

    private UserProfile user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_set_friend_question);

        LinearLayout back = findViewById(R.id.back);
        TextView complete = findViewById(R.id.complete);
        EditText question = findViewById(R.id.question);

        // First row matching the logged-in user id; with no such row get(0) throws
        // IndexOutOfBoundsException.
        user = (UserProfile) DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);

        // An empty stored question leaves the box as laid out, and a null one would throw here.
        if (!user.getFriendQuestion().equals("")) {
            question.setText(user.getFriendQuestion());
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (question.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容~", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(getBaseContext(), "设置成功~", Toast.LENGTH_SHORT).show();
                // The same trimmed text that passed the check is saved; the success toast is shown
                // just before the update runs.
                user.setFriendQuestion(question.getText().toString().trim());
                DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(user);

                finish();
            }
        });
    }
}
