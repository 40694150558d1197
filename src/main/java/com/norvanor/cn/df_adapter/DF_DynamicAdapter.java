package com.norvanor.cn.df_adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import e.m.a.a.DatabaseManager;
import e.m.a.b.DF_CommentEntity;
import e.m.a.b.DF_DynamicEntity;
import e.m.a.d.RoundedCornersTransform;

import java.util.List;

public class DF_DynamicAdapter extends BaseQuickAdapter<DF_DynamicEntity, BaseViewHolder> {

    public List<DF_CommentEntity> comments;

    protected DF_DynamicAdapter(){
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DF_DynamicEntity item) {

        // This query has no filter and runs for every bound row, so each row gets the full comment
        // list and shows its first entry.
        comments = DatabaseManager.getInstance().getDaoSession().getDF_CommentDao().queryBuilder().list();

        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getAvatarUrl())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_nickname, item.getNickname());
        helper.setText(R.id.time, item.getTime());

        // 加载图片时，使用自定义的图片样式
        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(DF_MyApplication.getAppContext(), 20)))
                .into((ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.content, item.getContent());

        // The icon shows the item's current liked state.
        helper.setImageResource(R.id.iv_like, item.isLiked() ? R.drawable.huocaisheng_haoyou_dianzan : R.drawable.haoyoudongtai_dianzan);

        // The comment name view is visible only when at least one comment exists, and gone
        // otherwise.
        helper.setGone(R.id.tv_comment_name, comments.size() != 0);

        if (comments.size() != 0) {
            helper.setText(R.id.df_comment_name, comments.get(0).getNickname() + "：");

            helper.setText(R.id.tv_comment_content, comments.get(0).getContent());
        }

        // 设置点赞和评论的点击事件监听器
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.iv_comment);
    }
}
