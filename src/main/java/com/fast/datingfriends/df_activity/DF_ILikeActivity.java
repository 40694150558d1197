/*
 * Loads, once in onCreate, every stored user whose IsILike flag is true and shows them in a
 * two-column grid through DF_ILikeAdapter; the back control only finishes the activity.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_adapter.DF_ILikeAdapter;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

import java.util.List;

public class DF_ILikeActivity extends DF_BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_i_like);
        // The query runs on the UI thread and nothing here reloads it, so likes changed while this
        // screen is open appear only after it is created again.
        List<DF_User> data = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.IsILike.eq(true)).list();
        RecyclerView iLikeRV = findViewById(R.id.iLikeRV);
        LinearLayout back = findViewById(R.id.back);
        // Each liked user is drawn with the same item layout the nearby list uses.
        DF_ILikeAdapter iLikeAdapter = new DF_ILikeAdapter(R.layout.df_recyclerview_nearby_iitem, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        iLikeRV.setAdapter(iLikeAdapter);
        iLikeRV.setLayoutManager(gridLayoutManager);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
