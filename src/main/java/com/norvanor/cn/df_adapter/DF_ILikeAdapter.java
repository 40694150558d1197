package com.norvanor.cn.df_adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import e.m.a.b.UserProfile;
import e.m.a.d.RoundedCornersTransform;

import java.util.List;

/**
 * Grid of liked users. The layout id comes from the caller, and each row shows only the face
 * image.
 */
public class DF_ILikeAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {

    public DF_ILikeAdapter(int layoutResId, @Nullable List<UserProfile> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserProfile item) {
        // Corner radius 10 is passed to RoundedCornersTransform, loaded with the application
        // context.
        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(DF_MyApplication.getAppContext(), 10)))
                .into((ImageView) helper.getView(R.id.df_user_head));
    }
}
