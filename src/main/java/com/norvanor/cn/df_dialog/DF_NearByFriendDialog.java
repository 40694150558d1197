/*
 * Dialog for a nearby user: it shows the avatar and one question drawn at random from a fixed
 * list, with close and send buttons. It reuses the add-friend layout and click wiring, and send
 * shows a toast and closes. The user entity is passed to the constructor and read in onCreate.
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
import com.norvanor.cn.df_entity.DF_UserEntity;

import lib.app.common.util.RoundedCornersTransform;

import java.util.Random;

public class DF_NearByFriendDialog extends DF_BaseDialog {

    /**
     * Must be non-null when the dialog is shown, because onCreate loads its face URL.
     */
    public DF_UserEntity user;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        Glide.with(DF_MyApplication.getInstance())
                .load(user.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(DF_MyApplication.getInstance(), 10)))
                .into(head);
        Random random=new Random();
        // nextInt(questions.length) returns 0 to 14 for the 15 entries, so the index is always in
        // range. Each onCreate makes a new Random, so each showing can pick a different question.
        question.setText(questions[random.nextInt(questions.length)]);
    }

    /**
     * Field initializers run before the constructor body, so the array is ready by the time
     * onCreate runs. Adding or removing entries needs no other change, because the index is
     * bounded by questions.length.
     */
    public String[] questions = {
            "你最喜欢的土味情话是什么？",
            "感觉压力大的时候会做什么？",
            "用一道菜形容你自己，你觉得会是什么？为什么？",
            "你属于[外冷内热]还是[外热内冷]？",
            "剧荒了，最近有什么好看的番或剧推荐吗？",
            "租房时你会选择[便宜离公司远]还是[贵离公司近]？",
            "摸着钱包告诉我，你在哪个方面最舍得花钱？",
            "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？",
            "遇到3年前的自己你相对自己说什么？",
            "你怎么看待农村爱情和城市爱情？",
            "有没有小时候被骗还信以为真的事？",
            "你下一个想要打开的地方是哪里呢？",
            "你记得上一次通宵是什么时候，和谁一起？",
            "你收到过最心仪的礼物是什么？",
            "谈过几段恋爱，最难忘的是那一段？"
    };

    public DF_NearByFriendDialog(Context context, DF_UserEntity user) {
        super(context);
        this.user=user;
    }
}
