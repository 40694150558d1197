/*
 * Dialog that shows a friend's rounded avatar and question, with close and send buttons. Send
 * shows an "已发送" toast and closes the dialog. The profile comes in through the constructor and is
 * read when onCreate first builds the views.
 */
package com.norvanor.cn.df_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseDialog;

import lib.app.common.model.UserProfile;
import lib.app.common.util.RoundedCornersTransform;

public class DF_AddFriendDialog extends DF_BaseDialog {

    public UserProfile friend;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw layout id, the same one the nearby-friend dialog uses, so both dialogs must find the
        // same view ids in it.
        setContentView(2131492954);
        //获取控件
        ImageView back = findViewById(R.id.btn_close);
        ImageView head = findViewById(R.id.iv_app_logo);
        TextView question = findViewById(R.id.tv_question);
        TextView send=findViewById(R.id.tv_send);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"已发送",Toast.LENGTH_SHORT).show();
                cancel();
            }
        });
        // The image request is tied to the application instance rather than the dialog, and the
        // avatar gets rounded corners of 10.
        Glide.with(DF_MyApplication.getInstance())
                .load(friend.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(DF_MyApplication.getInstance(), 10)))
                .into(head);
        // An empty question shows a placeholder text. friend and its question must be non-null
        // here, or equals() throws.
        question.setText(friend.getQuestion().equals("")?"对方没有设置问题":friend.getQuestion());
    }

    /**
     * The profile is only stored here; nothing reads it until onCreate.
     */
    public DF_AddFriendDialog(Context context, UserProfile friend) {
        super(context);
        this.friend=friend;
    }
}
