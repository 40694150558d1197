/*
 * Edits the logged-in user's friend question: the stored text is loaded into an input field, and
 * confirm writes the trimmed text back to the user row and closes, while back closes without
 * saving.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

public class DF_SetFriendQuestionActivity extends DF_BaseActivity {

    private DF_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_set_question);

        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);
        EditText edt = findViewById(R.id.edt);

        // First user row with the logged-in id; get(0) throws if there is none.
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao()
                .queryBuilder().where(
                        DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())
                ).list().get(0);

        // An empty stored question leaves the field as the layout defines it.
        if (!user.getFriendQuestion().equals("")) {
            edt.setText(user.getFriendQuestion());
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DF_SetFriendQuestionActivity.this.finish();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input of only whitespace counts as empty and is refused with a toast, leaving
                // the stored question unchanged.
                if (edt.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容~", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getBaseContext(), "设置成功~", Toast.LENGTH_SHORT).show();
                // The stored value is trimmed, so leading and trailing spaces never reach the
                // database.
                user.setFriendQuestion(edt.getText().toString().trim());
                DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);
                DF_SetFriendQuestionActivity.this.finish();
            }
        });

    }

}
