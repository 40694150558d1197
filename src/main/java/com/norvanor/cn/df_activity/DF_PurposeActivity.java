/*
 * Lets the signed-in user choose dating purposes from three tags and saves the choice to the local
 * profile. onCreate loads the profile matching DF_MyApplication.getUserId() through DF_UserDao,
 * turns its three boolean flags into the selectedPurposes list, and adds one styled tag view for
 * each entry in purposes. Taps go to onClick, which toggles a tag between selected and unselected.
 * The save button writes the list back as the three flags and updates the stored row.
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

import com.norvanor.cn.R;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import core.app.base.common.DatabaseManager;
import core.app.base.user.UserProfile;

import java.util.ArrayList;

public class DF_PurposeActivity extends DF_BaseActivity implements View.OnClickListener {

    public UserProfile userProfile;

    public String[] purposes = new String[]{
            "想约会",
            "找人聊天",
            "佛系随缘"
    };

    public ArrayList<String> selectedPurposes = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_purpose);
        TextView title = findViewById(R.id.title);
        title.setText("交友目的");
        FlowLayout flowLayout = findViewById(R.id.interestFl);
        LinearLayout back = findViewById(R.id.df_activity_back_ll);
        TextView save = findViewById(R.id.save);
        // list().get(0) takes the first matching row, so a profile for the current user id has to
        // exist before this screen opens.
        userProfile = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);
        // The strings added here must equal the entries in purposes. contains() on them decides
        // which tags start selected and which flags are saved.
        if (userProfile.isWantDate()) {
            selectedPurposes.add("想约会");
        }
        if (userProfile.isWantChat()) {
            selectedPurposes.add("找人聊天");
        }
        if (userProfile.isGoWithFlow()) {
            selectedPurposes.add("佛系随缘");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否选择了想约会
                userProfile.setWantDate(selectedPurposes.contains("想约会"));
                userProfile.setWantChat(selectedPurposes.contains("找人聊天"));
                userProfile.setGoWithFlow(selectedPurposes.contains("佛系随缘"));
                // update writes the whole profile row back, including the three flags just set,
                // and then the screen closes.
                DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(userProfile);
                finish();
            }
        });
        for (int i = 0; i < purposes.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_activity_tag_item_view, flowLayout, false);
            textView.setText(purposes[i]);
            textView.setOnClickListener(this);
            // Each view's tag holds a Boolean selected state that onClick reads and flips. It
            // starts true only for purposes already in selectedPurposes.
            textView.setTag(selectedPurposes.contains(purposes[i]));
            textView.setBackgroundResource(selectedPurposes.contains(purposes[i]) ? R.drawable.df_tag_r_bg : R.drawable.df_tag_bg);
            textView.setTextColor(Color.parseColor(selectedPurposes.contains(purposes[i]) ? "#FFFFFF" : "#FF2C3440"));
            flowLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View v) {
        TextView view = (TextView) v;
        // Since there are only three purposes, the list holds at most three entries. The limit
        // therefore only stops an add when all three are selected, and a selected view (tag true)
        // can always be deselected.
        if (selectedPurposes.size() >= 3 && !view.getTag().equals(true)) {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
        } else {
            if (selectedPurposes.contains(view.getText().toString())) {
                selectedPurposes.remove(view.getText().toString());
            } else {
                selectedPurposes.add(view.getText().toString());
            }
            // The tag flips after the list is updated, and the background and text color then
            // follow the new value. For example, an unselected view becomes true and gets
            // df_tag_r_bg with white text.
            view.setTag(!view.getTag().equals(true));
            view.setBackgroundResource(view.getTag().equals(true) ? R.drawable.df_tag_r_bg : R.drawable.df_tag_bg);
            view.setTextColor(Color.parseColor(view.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
        }
    }
}
