/*
 * Shows every stored user whose IsILike flag is true in a two-column grid, and closes the screen
 * when the back control is tapped.
 */
package com.norvanor.cn.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvanor.cn.R;
import com.norvanor.cn.df_adapter.DF_ILikeAdapter;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import core.module.app.base.DatabaseManager;
import core.module.app.model.UserProfile;

import java.util.List;

/**
 * 描述：我喜欢的人
 */

public class DF_ILikeActivity extends DF_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_i_like);
        // The query runs once in onCreate, so flag changes made elsewhere appear only after the
        // screen is created again.
        List<UserProfile> lists = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.IsILike.eq(true)).list();
        RecyclerView grid = findViewById(R.id.grid_view);
        LinearLayout btn_back = findViewById(R.id.back);

        DF_ILikeAdapter adapter = new DF_ILikeAdapter(R.layout.df_adapter_i_like_item, lists);
        // Two columns per row; the adapter gets the query result and the item layout it inflates
        // for each user.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 2);
        grid.setAdapter(adapter);
        grid.setLayoutManager(layoutManager);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
