/*
 * Lets the logged-in user pick dating purposes from three fixed labels and saves them to that
 * user's database row. On create it loads the user row, copies each true purpose flag into the
 * in-memory selection list, then inflates one label per item, coloured by whether its text is in
 * that list. Tapping a label toggles it in the list and in its view tag through onClick. Only the
 * confirm button writes the list back to the three flags and updates the row, while back closes
 * without saving.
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

public class DF_PurposeActivity extends DF_BaseActivity implements View.OnClickListener {

    /**
     * Label texts; the same strings serve as keys in the selection list and map in order to
     * purpose flags one, two and three.
     */
    private String[] items = {"想约会", "找人聊天", "佛系随缘"};

    /**
     * Currently selected label texts; it never holds duplicates because onClick adds a text only
     * when it is absent.
     */
    private ArrayList<String> my = new ArrayList<String>();

    private DF_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_is_me);

        TextView title = findViewById(R.id.title);
        title.setText("交友目的");

        FlowLayout labels = findViewById(R.id.labels);
        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);

        // Takes the first row whose user id equals the logged-in id; with no match, get(0) throws
        // IndexOutOfBoundsException and the screen cannot open.
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao()
                .queryBuilder().where(
                        DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())
                ).list().get(0);

        if (user.getDatingPurposeOne()) {
            my.add("想约会");
        }
        if (user.getDatingPurposeTwo()) {
            my.add("找人聊天");
        }
        if (user.getDatingPurposeThree()) {
            my.add("佛系随缘");
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DF_PurposeActivity.this.finish();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag is recomputed from list membership, so the order of taps does not
                // matter and a deselected purpose is saved as false.
                user.setDatingPurposeOne(my.contains("想约会"));
                user.setDatingPurposeTwo(my.contains("找人聊天"));
                user.setDatingPurposeThree(my.contains("佛系随缘"));
                DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);
                DF_PurposeActivity.this.finish();
            }
        });

        // The tag of each label holds whether it is currently selected
        for (int i = 0; i < items.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_recyclerview_is_me_item, labels, false);
            tv.setText(items[i]);
            tv.setOnClickListener(this);
            tv.setTag(my.contains(items[i]));
            tv.setBackgroundResource(my.contains(items[i]) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            tv.setTextColor(Color.parseColor(my.contains(items[i]) ? "#FFFFFF" : "#FF2C3440"));
            labels.addView(tv);
        }

    }

    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        // Blocks adding when three are already selected; a tap on a selected label (tag true)
        // still passes so it can be removed.
        if (my.size() >= 3 && !tv.getTag().equals(true)) {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (my.contains(tv.getText().toString())) {
            my.remove(tv.getText().toString());
        } else {
            my.add(tv.getText().toString());
        }
        // The tag flips only after the list has changed, keeping list and tag in step, and the
        // background and text colour are then derived from the new tag.
        tv.setTag(!tv.getTag().equals(true));
        tv.setBackgroundResource(tv.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
        tv.setTextColor(Color.parseColor(tv.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
    }

}
