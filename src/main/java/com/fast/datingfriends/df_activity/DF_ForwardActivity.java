/*
 * Lets the user pick up to three look-forward tags from a fixed list and saves them into the
 * user's three look-forward fields. onCreate loads the user, seeds the selected list my from the
 * non-empty stored fields, and adds one tag view per item to a flow layout in shuffled order. Taps
 * go to onClick, which toggles a tag in my and in its Boolean view tag, refusing a fourth
 * selection. Confirm writes my back in order and updates the database.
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
import java.util.Arrays;
import java.util.Collections;

/**
 * 期待TA
 */
public class DF_ForwardActivity extends DF_BaseActivity implements View.OnClickListener {

    /**
     * Fixed tag vocabulary, shuffled in place on each onCreate, so the display order differs per
     * visit.
     */
    private String[] items = {"专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂",
            "爱冒险", "善变", "中二", "理性", "居家", "感性", "热情", "乐观",
            "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男",
            "小鲜肉", "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控",
            "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅", "逗比", "话痨",
            "拖延症", "腹黑", "吃货", "霸气", "聪明"};

    /**
     * Currently selected tags in tap order, at most three. A tag's index in this list decides
     * which stored field it goes to.
     */
    private ArrayList<String> my = new ArrayList<>();

    private DF_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.df_activity_is_me);

        TextView title = findViewById(R.id.title);
        FlowLayout flowLayout = findViewById(R.id.labels);
        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);

        title.setText("期待TA");

        //查询数据库得到当前账户的用户数据
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId()))
                .list().get(0);

        // Empty strings mark unused slots and are skipped, so my holds only real tags. Each getter
        // must return non-null, since equals is called on it.
        if (!user.getLookForwardToOne().equals("")) {
            my.add(user.getLookForwardToOne());
        }
        if (!user.getLookForwardToTwo().equals("")) {
            my.add(user.getLookForwardToTwo());
        }
        if (!user.getLookForwardToThree().equals("")) {
            my.add(user.getLookForwardToThree());
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing selected, all three fields are cleared.
                if (my.isEmpty()) {
                    user.setLookForwardToOne("");
                    user.setLookForwardToTwo("");
                    user.setLookForwardToThree("");
                }

                // Each step writes slot i and clears the later slots, so having fewer tags than
                // before leaves no stale values. For example, my = [A, B] ends as A, B and empty.
                // Cases stop at index 2.
                for (int i = 0; i < my.size(); i++) {

                    switch (i) {
                        case 0:

                            user.setLookForwardToOne(my.get(i));
                            user.setLookForwardToTwo("");
                            user.setLookForwardToThree("");

                            break;
                        case 1:

                            user.setLookForwardToTwo(my.get(i));
                            user.setLookForwardToThree("");

                            break;
                        case 2:

                            user.setLookForwardToThree(my.get(i));

                            break;
                    }
                }

                //修改数据库
                DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);

                finish();

            }
        });

        // Arrays.asList writes through to items, so shuffling the list reorders the array itself.
        Collections.shuffle(Arrays.asList(items));

        for (int i = 0; i < items.length; i++) {

            TextView textView = (TextView) LayoutInflater.from(getBaseContext())
                    .inflate(R.layout.df_recyclerview_is_me_item, flowLayout, false);
            textView.setText(items[i]);
            textView.setOnClickListener(this);
            // The Boolean view tag mirrors whether the item is selected, and onClick reads and
            // flips it.
            textView.setTag(my.contains(items[i]));

            // Selected items get the select background and white text, and the others get the
            // unselect look.
            textView.setBackgroundResource(my.contains(items[i]) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            textView.setTextColor(Color.parseColor(my.contains(items[i]) ? "#FFFFFF" : "#FF2C3440"));

            flowLayout.addView(textView);

        }

    }

    @Override
    public void onClick(View v) {

        // A tap is refused only when three tags are already selected and this one is not among
        // them, so tapping a selected tag always deselects it. With three selected, tapping a
        // selected tag leaves two, while tapping an unselected one shows the toast.
        TextView item = (TextView) v;

        //最多只能选择3个标签
        if (!(my.size() >= 3 && !item.getTag().equals(true))) {
            //添加或移除标签
            if (my.contains(item.getText().toString())) {
                my.remove(item.getText().toString());
            } else {
                my.add(item.getText().toString());
            }
            // The view tag is flipped right after my changes, so both agree on the item's state.
            item.setTag(!item.getTag().equals(true));
            item.setBackgroundResource(item.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            item.setTextColor(Color.parseColor(item.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
        } else {
            //最多只能选择三个标签
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
        }

    }
}
