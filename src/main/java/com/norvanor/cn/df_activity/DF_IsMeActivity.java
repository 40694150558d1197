/*
 * Lets the user choose up to three tags that describe themselves and saves them into the my-tag
 * slots of their stored record. It loads that record, seeds selectedTags from the non-empty slots,
 * then builds one label per entry of the fixed tags array in a flow layout, marked as selected
 * when its text is in the list. Label clicks toggle membership through onClick, capped at three,
 * and the done control writes the list back to the slots and updates the database before closing.
 */
package com.norvanor.cn.df_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import core.module.app.base.DatabaseManager;
import core.module.app.model.UserProfile;

import java.util.ArrayList;

/**
 * 描述：标签页
 */

public class DF_IsMeActivity extends DF_BaseActivity implements View.OnClickListener {


    /**
     * Shown in this fixed order on every visit; labels and selections are matched by their text.
     */
    String[] tags = {
            "专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂", "爱冒险", "善变", "中二", "理性", "居家", "感性", "热情", "乐观", "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男", "小鲜肉", "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控", "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅", "逗比", "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"
    };
    /**
     * Starts as the saved tags in slot order; adds go to the end and removals keep the rest in
     * order, so dropping the first of three moves the other two up one slot on save.
     */
    ArrayList<String> selectedTags = new ArrayList<>();

    private UserProfile user;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_is_me);
        FlowLayout flowLayout = findViewById(R.id.flow_layout);
        LinearLayout back = findViewById(R.id.back);
        TextView over = findViewById(R.id.over);
        // Takes the first row that matches the logged-in user id, so such a row must exist; the
        // same object is edited and updated on done.
        user = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);
        if (!user.getMyTag1().equals("")) {
            selectedTags.add(user.getMyTag1());
        }
        if (!user.getMyTag2().equals("")) {
            selectedTags.add(user.getMyTag2());
        }
        if (!user.getMyTag3().equals("")) {
            selectedTags.add(user.getMyTag3());
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slots fill in list order, and earlier indexes blank the later slots so fewer
                // picks leave nothing stale. For example, one pick writes tag1 and blanks tag2 and
                // tag3. With no picks all three stay blank.
                user.setMyTag1("");
                user.setMyTag2("");
                user.setMyTag3("");
                for (int i = 0; i < selectedTags.size(); i++) {
                    switch (i) {
                        case 0:
                            user.setMyTag1(selectedTags.get(i));
                            user.setMyTag2("");
                            user.setMyTag3("");
                            break;
                        case 1:
                            user.setMyTag2(selectedTags.get(i));
                            user.setMyTag3("");
                            break;
                        case 2:
                            user.setMyTag3(selectedTags.get(i));
                            break;
                    }
                }
                // The only place picks are stored; the back control closes without saving.
                DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(user);
                finish();
            }
        });
        // Each label's view tag starts as a Boolean for list membership; onClick flips it and
        // reads it to pick the drawable and text color.
        for (int i = 0; i < tags.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_label_tag, flowLayout, false);
            textView.setText(tags[i]);
            textView.setOnClickListener(this);
            //tag记录标签是否已选中
            textView.setTag(selectedTags.contains(tags[i]));
            textView.setBackgroundResource(selectedTags.contains(tags[i]) ? R.drawable.df_bg_community_hot_btn_select : R.drawable.df_bg_community_hot_btn_nomal);
            textView.setTextColor(Color.parseColor(selectedTags.contains(tags[i]) ? "#FFFFFF" : "#FF2C3440"));
            flowLayout.addView(textView);
        }
    }


    /**
     * Adds nothing beyond the base class's behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        TextView view = (TextView) v;
        // Full at three: taps on unselected labels only show the toast, while selected labels can
        // still be tapped to free a slot.
        if (selectedTags.size() >= 3 && !view.getTag().equals(true)) {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Membership is decided by label text, and remove drops the first equal entry.
        if (selectedTags.contains(view.getText().toString())) {
            selectedTags.remove(view.getText().toString());
        } else {
            selectedTags.add(view.getText().toString());
        }
        view.setTag(!view.getTag().equals(true));
        view.setBackgroundResource(view.getTag().equals(true) ? R.drawable.df_bg_community_hot_btn_select : R.drawable.df_bg_community_hot_btn_nomal);
        view.setTextColor(Color.parseColor(view.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
    }
}
