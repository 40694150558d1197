/*
 * Shows a friend request dialog for a given DF_User. It loads the user's head photo with rounded
 * corners through Glide and shows the user's friend question, or a fixed fallback text when that
 * question is empty. The close icon cancels the dialog. The send button first shows a short "sent"
 * toast, then cancels.
 */
package com.fast.datingfriends.df_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseDialog;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

public class DF_AddFriendDialog extends DF_BaseDialog {

    /**
     * The user whose photo and question are shown. It is read only in onCreate, so it must be
     * non-null by the time the dialog is first shown.
     */
    private DF_User user;

    public DF_AddFriendDialog(Context context, DF_User user) {
        super(context);
        this.user = user;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_dialog_add_friend);
        ImageView cancelBtn = findViewById(R.id.cancelBtn);
        ImageView headPhoto = findViewById(R.id.headPhoto);
        TextView question = findViewById(R.id.question);
        TextView sendBtn = findViewById(R.id.sendBtn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "已发送", Toast.LENGTH_SHORT).show();
                cancel();
            }
        });

        // Glide is bound to the application context, so the load follows the application's
        // lifecycle rather than this dialog's; 10 is handed to the rounding transformation.
        Glide.with(DF_MyApplication.getAppContext())
                .load(user.getHeadPhoto())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(DF_MyApplication.getAppContext(),10)))
                .into(headPhoto);

        // equals is called on the question itself, so it must not be null; only an exact empty
        // string selects the fallback text.
        question.setText(user.getFriendQuestion().equals("")?"对方没有设置问题" : user.getFriendQuestion());

    }
}
