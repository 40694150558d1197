/*
 * Shows each nearby user entity as a single image. Its face URL is loaded through Glide with a
 * radius-10 rounded transformation, the same as the liked-users grid apart from the item type and
 * getter.
 */
package com.fast.datingfriends.df_adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

import java.util.List;

public class DF_NearbyAdapter extends BaseQuickAdapter<DF_UserEntity, BaseViewHolder> {



    public DF_NearbyAdapter(int layoutResId, List<DF_UserEntity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DF_UserEntity item) {
        // Only the image is bound; these rows set no text and register no click target.
        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getFace())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(DF_MyApplication.getAppContext(),10)))
                .into((ImageView) helper.getView(R.id.img));
    }
}
