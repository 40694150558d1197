/*
 * Binds one dynamic (post) per row. Glide loads the author's head photo cropped to a circle and
 * the post photo with corners rounded at radius 20. The nick, time, content and like icon are
 * filled from the item, and one stored comment, read from the shared DaoSession, is shown as a
 * preview. Taps on the like and comment views go to the adapter's child-click listener, so the
 * host screen handles them.
 */
package com.fast.datingfriends.df_adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_Comment;
import com.fast.datingfriends.df_db.DF_Dynamic;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

import java.util.List;

public class DF_DynamicAdapter extends BaseQuickAdapter<DF_Dynamic, BaseViewHolder> {

    public DF_DynamicAdapter(int layoutResId, List<DF_Dynamic> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DF_Dynamic item) {
        // The preview below shows the comment whose id the dynamic keeps.
        DF_Comment comment = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_CommentDao().load(item.getCommentId());

        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getHeadPhoto())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.headPhoto));
        helper.setText(R.id.nick,item.getNick());
        helper.setText(R.id.time,item.getTime());


        Glide.with(DF_MyApplication.getAppContext())
                .load(item.getPhoto())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(DF_MyApplication.getAppContext(),20)))
                .into((ImageView) helper.getView(R.id.photo));
        helper.setText(R.id.content,item.getContent());
        // The icon is set from the boolean on every bind, so a recycled row never keeps the
        // previous item's like state.
        helper.setImageResource(R.id.like,item.getIsLike()?R.drawable.like:R.drawable.unlike);
        // comment_ll is visible only when the dynamic has its comment, and gone otherwise.
        helper.setGone(R.id.comment_ll,comment!=null);
        // With no comment the texts are left untouched, so a recycled row may keep old text, but
        // the whole comment_ll block is gone and none of it shows.
        if(comment!=null) {
            helper.setText(R.id.comment_nick, comment.getNick()+"：");
            helper.setText(R.id.comment_content, comment.getComment());
        }
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.comment);
    }
}
