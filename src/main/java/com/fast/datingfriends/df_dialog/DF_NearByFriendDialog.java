/*
 * Shows a friend request dialog for a nearby DF_UserEntity, reusing the add-friend layout. It
 * loads the user's face image with rounded corners through Glide. Instead of a question set by the
 * user, it shows one icebreaker picked at random from a fixed list. The close icon cancels the
 * dialog, and send shows a short "sent" toast before cancelling.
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
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

import java.util.Random;

public class DF_NearByFriendDialog extends DF_BaseDialog {

    private DF_UserEntity user;
    /**
     * This is a fixed pool of fifteen questions. The shown one is chosen by index from the array
     * length, so entries can be added or removed without any other change.
     */
    private String[] questionStr = {"你最喜欢的土味情话是什么？","感觉压力大的时候会做什么？","用一道菜形容你自己，你觉得会是什么？为什么？","你属于[外冷内热]还是[外热内冷]？","剧荒了，最近有什么好看的番或剧推荐吗？","租房时你会选择[便宜离公司远]还是[贵离公司近]？","摸着钱包告诉我，你在哪个方面最舍得花钱？","如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？","遇到3年前的自己你相对自己说什么？","你怎么看待农村爱情和城市爱情？","有没有小时候被骗还信以为真的事？","你下一个想要打开的地方是哪里呢？","你记得上一次通宵是什么时候，和谁一起？","你收到过最心仪的礼物是什么？","谈过几段恋爱，最难忘的是那一段？"};

    public DF_NearByFriendDialog(Context context, DF_UserEntity user) {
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

        Glide.with(DF_MyApplication.getAppContext())
                .load(user.getFace())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(DF_MyApplication.getAppContext(),10)))
                .into(headPhoto);

        Random random = new Random();
        // nextInt(length) returns 0 to length-1, for example 0 to 14 for the fifteen entries, so
        // the index is always in range. A new random question is chosen each time onCreate runs.
        question.setText(questionStr[random.nextInt(questionStr.length)]);

    }
}
