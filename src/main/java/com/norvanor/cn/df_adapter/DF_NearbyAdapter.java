package com.norvanor.cn.df_adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.df_entity.DF_UserEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import e.m.a.d.RoundedCornersTransform;

import java.util.List;

/**
 * Nearby users list. The layout id comes from the caller, and each row shows only the face image.
 */
public class DF_NearbyAdapter extends BaseQuickAdapter<DF_UserEntity, BaseViewHolder> {

    public DF_NearbyAdapter(int layoutResId, @Nullable List<DF_UserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DF_UserEntity item) {
        // Corner radius 10 is passed to RoundedCornersTransform, loaded with the application
        // context.
        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(DF_MyApplication.getAppContext(), 10)))
                .into((ImageView) helper.getView(R.id.df_user_head));
    }
}
