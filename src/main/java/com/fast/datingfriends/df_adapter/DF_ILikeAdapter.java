/*
 * Shows each liked user as one image. The head photo is loaded through Glide with a
 * DF_RoundBitmapTransformaton at radius 10 into the img view, and no text or click target is
 * bound.
 */
package com.fast.datingfriends.df_adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

import java.util.List;

public class DF_ILikeAdapter extends BaseQuickAdapter<DF_User, BaseViewHolder> {



    public DF_ILikeAdapter(int layoutResId, List<DF_User> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DF_User item) {
        // A new transformation object is built on every bind. Radius 10 here is half the 20 used
        // for post photos.
        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getHeadPhoto())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(DF_MyApplication.getAppContext(),10)))
                .into((ImageView) helper.getView(R.id.img));
    }
}
