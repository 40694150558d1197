/*
 * Lets the logged-in user choose up to three tags from a fixed list and stores them in the
 * IsMeOne, IsMeTwo and IsMeThree columns of that user's row. The saved tags are loaded into the
 * list my, and each inflated label carries a Boolean view tag that mirrors whether its text is in
 * my; clicks change both together. Confirm writes my back in order, blanks the unused slots and
 * updates the row, while back leaves without saving.
 */
package com.fast.datingfriends.df_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

import java.util.ArrayList;

/**
 * 我是个什么样呢测试
 */
public class DF_IsMeActivity extends DF_BaseActivity implements View.OnClickListener {

    /**
     * Tag texts are stored as they are, and saved values are matched against them by exact string.
     */
    private String[] items = {"专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂", "爱冒险", "善变", "中二", "理性", "居家", "感性", "热情", "乐观", "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男", "小鲜肉", "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控", "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅", "逗比", "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"};
    private DF_User user;

    /**
     * Current selection in click order; it never exceeds three entries and stays in step with the
     * labels' Boolean tags.
     */
    private ArrayList<String> my = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_is_me);
        FlowLayout labels = findViewById(R.id.labels);
        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);
        // get(0) expects a row for the logged-in user id to exist.
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())).list().get(0);

        // Empty slots are skipped, so my holds only the filled ones; with slots one and three
        // filled it has two entries.
        if (!user.getIsMeOne().equals("")) {
            my.add(user.getIsMeOne());
        }
        if (!user.getIsMeTwo().equals("")) {
            my.add(user.getIsMeTwo());
        }
        if (!user.getIsMeThree().equals("")) {
            my.add(user.getIsMeThree());
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing chosen, all three slots are cleared; otherwise step i writes slot i
                // and blanks the later ones, so a selection of two ends with IsMeThree empty.
                if (my.isEmpty()) {
                    user.setIsMeOne("");
                    user.setIsMeTwo("");
                    user.setIsMeThree("");
                }
                for (int i = 0; i < my.size(); i++) {
                    switch (i) {
                        case 0:
                            user.setIsMeOne(my.get(i));
                            user.setIsMeTwo("");
                            user.setIsMeThree("");
                            break;
                        case 1:
                            user.setIsMeTwo(my.get(i));
                            user.setIsMeThree("");
                            break;
                        case 2:
                            user.setIsMeThree(my.get(i));
                            break;
                    }
                }
                DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);
                finish();
            }
        });

        for (int i = 0; i < items.length; i++) {
            TextView shareLabel = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_recyclerview_is_me_item, labels, false);
            shareLabel.setText(items[i]);
            shareLabel.setOnClickListener(this);
            // The Boolean tag starts as whether this text is already chosen, and the background
            // and text color are set from the same test.
            shareLabel.setTag(my.contains(items[i]));
            shareLabel.setBackgroundResource(my.contains(items[i]) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            shareLabel.setTextColor(Color.parseColor(my.contains(items[i]) ? "#FFFFFF" : "#FF2C3440"));
            labels.addView(shareLabel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        TextView shareLabel = (TextView) view;
        // A click goes through when fewer than three are chosen or when the label is already
        // selected, which can only remove it; with three chosen, an unselected label shows the
        // toast instead.
        if (my.size() < 3 || shareLabel.getTag().equals(true)) {
            if (my.contains(shareLabel.getText().toString())) {
                my.remove(shareLabel.getText().toString());
            } else {
                my.add(shareLabel.getText().toString());
            }
            // The tag is flipped after my has changed, and the new look is read from the flipped
            // tag.
            shareLabel.setTag(!shareLabel.getTag().equals(true));
            shareLabel.setBackgroundResource(shareLabel.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            shareLabel.setTextColor(Color.parseColor(shareLabel.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));

        } else {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
        }
    }
}
