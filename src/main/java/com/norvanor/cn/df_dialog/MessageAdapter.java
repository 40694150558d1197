/*
 * Binds each instant-messaging conversation to a list row. convert decodes the conversation's last
 * message and shows the other party's avatar and nickname, an unread badge, the time and a
 * one-line preview chosen by content type. convertPayloads repeats that work for partial
 * refreshes, but when payloads are present it refreshes only the nickname and skips the avatar
 * load. Both paths require the last message's first element to be a TIMCustomElem whose bytes hold
 * MyMessage JSON.
 */
package com.norvanor.cn.df_dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import lib.chat.base.util.CornerTransformation;
import lib.chat.base.util.TimeUtil;
import lib.json.core.util.JsonUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * Context for the Glide requests and the corner transformation.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TIMConversation item) {
        TIMMessage lastMessage = item.getLastMsg();
        // The cast requires a custom element at index 0; any other element type throws
        // ClassCastException.
        TIMCustomElem message = (TIMCustomElem) lastMessage.getElement(0);
        // The bytes are turned into a String with the platform default charset, then parsed as
        // JSON into MyMessage.
        MyMessage myMessage = JsonUtil.fromJson(new String(message.getData()), MyMessage.class);
        // If isSelf is true, the row shows toUser's face and nick; otherwise it shows chatUser's.
        if (item.getLastMsg().isSelf()) {
            //是自己发给对方的
            bindUser(holder, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            bindUser(holder, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }
        //显示未读消息数
        holder.setGone(2131296725, item.getUnreadMessageNum() == 0 ? false : true);
        holder.setText(2131296725, String.valueOf(item.getUnreadMessageNum()));
        //显示最后一条消息的时间和内容
        holder.setText(R.id.time, TimeUtil.formatTime(item.getLastMsg().timestamp() * 1000));
        // Types 0 and 5 show the content as text. Types 2 and 3 show fixed picture and voice
        // labels. Type 6 parses the content as a TextTipChat and shows its text. Any other type
        // shows an upgrade prompt.
        switch (myMessage.getContentType()) {
            case 0:
                // The String cast requires the content of this type to already be a string.
                holder.setText(com.google.android.material.R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                holder.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            case 3:
                holder.setText(com.google.android.material.R.id.content, "[语音]");
                break;
            case 6:
                // The content is parsed again here, as nested JSON.
                TextTipChat textTipChat = JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class);
                holder.setText(com.google.android.material.R.id.content, textTipChat.getContent());
                break;
            case 5:
                holder.setText(com.google.android.material.R.id.content, (String) myMessage.getContent());
                break;
            default:
                holder.setText(com.google.android.material.R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Loads face into the avatar view with corners of 10 and sets nick. convert uses it, while
     * convertPayloads repeats the same calls inline.
     */
    public final void bindUser(BaseViewHolder holder, String face, String nick) {

         Glide.with(context).
                 load(face)
                .a(false)
                .apply(RequestOptions.bitmapTransform(new CornerTransformation(context, 10)))
                .into((ImageView) holder.getView(2131296565));
        holder.setText(2131296727, nick);
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder holder, TIMConversation item, @NonNull List<Object> payloads) {
        // The superclass call runs first; the row is then rebound from the same decoded last
        // message.
        super.convertPayloads(holder, item, payloads);
        TIMMessage lastMessage = item.getLastMsg();
        TIMCustomElem message = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage myMessage = JsonUtil.fromJson(new String(message.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // An empty payload list means a full rebind, so the avatar is reloaded. With payloads,
            // only the nickname is set and no image request is made.
            if (payloads.isEmpty()) {
                Glide.with(context).
                        load(myMessage.getToUser().getFace())
                        .a(false)
                        .apply(RequestOptions.bitmapTransform(new CornerTransformation(context, 10)))
                        .into((ImageView) holder.getView(2131296565));

                holder.setText(2131296727, myMessage.getToUser().getNick());
            } else {
                holder.setText(2131296727, myMessage.getToUser().getNick());
            }
        } else {
            // Same choice as above, using chatUser for messages the current user received.
            if (payloads.isEmpty()) {
                Glide.with(context).
                        load(myMessage.getChatUser().getFace())
                        .a(false)
                        .apply(RequestOptions.bitmapTransform(new CornerTransformation(context, 10)))
                        .into((ImageView) holder.getView(2131296565));
                holder.setText(2131296727, myMessage.getChatUser().getNick());
            } else {
                holder.setText(2131296727, myMessage.getChatUser().getNick());
            }
        }
        // The badge, time and preview are rebound on every payload call, exactly as in convert.
        holder.setGone(2131296725, item.getUnreadMessageNum() == 0 ? false : true);
        holder.setText(2131296725, String.valueOf(item.getUnreadMessageNum()));
        holder.setText(R.id.time, TimeUtil.formatTime(item.getLastMsg().timestamp() * 1000));
        switch (myMessage.getContentType()) {
            case 0:
                holder.setText(com.google.android.material.R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                holder.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            case 3:
                holder.setText(com.google.android.material.R.id.content, "[语音]");
                break;
            case 6:
                TextTipChat textTipChat = JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class);
                holder.setText(com.google.android.material.R.id.content, textTipChat.getContent());
                break;
            case 5:
                holder.setText(com.google.android.material.R.id.content, (String) myMessage.getContent());
                break;
            default:
                holder.setText(com.google.android.material.R.id.content, "请升级新版本查看");
                break;
        }
    }
}
