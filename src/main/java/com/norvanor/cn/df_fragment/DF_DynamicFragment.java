/*
 * Shows a feed of locally stored dynamic posts in reverse query order and keeps it current. On
 * view creation the fragment registers refreshReceiver on the outermost activity and calls
 * loadData. loadData reads the comments, the current user and the stored dynamics. An empty table
 * sends it to fetchCircles, which downloads, stores and re-reads the posts; otherwise
 * setupRecycler shows them at once. The fields dynamics and list hold the same items in the same
 * order: list backs the adapter, and the like handler writes through dynamics by adapter position.
 * The comment editor puts a submitted reply into the views of the item whose comment button was
 * pressed last.
 */
package com.norvanor.cn.df_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfFragmentDynamicBinding;
import com.norvanor.cn.df_activity.DF_ReleaseActivity;
import com.norvanor.cn.df_entity.DF_BaseEntity;
import com.norvanor.cn.df_entity.DF_TotalCircleEntity;
import com.norvanor.cn.df_floating_input_box.FloatEditorActivity;
import com.norvanor.cn.df_network.DF_BaseNetWork;
import com.norvanor.cn.df_network.DF_NetWorkApi;
import com.norvanor.cn.df_utils.SpacesItemDecoration;
import com.norvanor.cn.gddb.DF_UserDao;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import shared.modules.core.base.ClickTextWatcher;
import shared.modules.core.base.DatabaseManager;
import shared.modules.core.data.Comment;
import shared.modules.core.data.DynamicItem;
import shared.modules.core.data.DynamicRepository;
import shared.modules.core.data.UserProfile;
import shared.modules.core.editor.EditorCallback;
import shared.modules.core.editor.EditorParams;
import shared.modules.core.image.RoundedCornersTransform;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DF_DynamicFragment extends Fragment {

    /**
     * Set in onCreateView before loadData, which needs it to attach the click listener and to
     * reach the RecyclerView.
     */
    public DfFragmentDynamicBinding _binding;
    public ReleaseClickListener clickListener;
    /**
     * Backs the adapter and is refilled in place by setupRecycler and refreshReceiver rather than
     * replaced with a new list object.
     */
    public List<DynamicItem> list = new ArrayList<DynamicItem>();
    public DF_DynamicAdapter adapter;
    public Activity hostActivity;
    /**
     * Rows as read from the database, reversed in place before use. The like handler indexes this
     * list by adapter position, so it must stay in the same order as list.
     */
    public List<DynamicItem> dynamics;
    /**
     * Every stored comment; onBindViewHolder shows only the first one, and in every item's reply
     * area.
     */
    public List<Comment> comments;
    /**
     * Views of the item whose comment button was pressed most recently; onSubmit writes into them,
     * so a reply lands in that item.
     */
    public LinearLayout replyLayout;
    public TextView contentView;
    public TextView nameView;
    /**
     * The stored user matching DF_MyApplication.getUserId(); fetchCircles sends its id and
     * onSubmit shows its nickname.
     */
    public UserProfile currentUser;

    /**
     * Registered on hostActivity in onCreateView and unregistered in onDestroyView, so it only
     * acts while this fragment's view exists.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reloads from the database and rebuilds both lists in the same reversed order that
            // setupRecycler uses, so they stay index-aligned. The adapter holds `list` itself, so
            // refilling it in place is what notifyDataSetChanged picks up; before the first fetch
            // ends there is no adapter yet, and setupRecycler shows the list then.
            if (Objects.equals(action,"refresh_dynamic")) {
                dynamics.clear();
                dynamics.addAll(DatabaseManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list());
                Collections.reverse(dynamics);
                list.clear();
                list.addAll(dynamics);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = DataBindingUtil.inflate(inflater,R.layout.df_fragment_dynamic,container,false);
        clickListener = new ReleaseClickListener();
        Context context = container.getContext();
        // Climbs getParent() to the outermost activity and keeps it in a field, because
        // onDestroyView must unregister from this same instance.
        hostActivity = getActivity();
        while (hostActivity.getParent()!= null){
            hostActivity = hostActivity.getParent();
        }
        IntentFilter filter = new IntentFilter("refresh_dynamic");
        hostActivity.registerReceiver(refreshReceiver, filter);
        // Runs only after _binding and clickListener are set, since loadData binds the listener
        // and may build the RecyclerView at once.
        loadData();
        return _binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must pair with the registerReceiver call on the same activity; a recreated view
        // registers the receiver again in onCreateView.
        hostActivity.unregisterReceiver(refreshReceiver);
    }

    public final void loadData(){
        comments = DatabaseManager.getInstance().getDaoSession().getDF_CommentDao().queryBuilder().list();
        _binding.setClickListener(clickListener);
        // Takes the first row whose UserId equals the app's user id. An empty result makes get(0)
        // throw IndexOutOfBoundsException, so a matching user must already be stored.
        currentUser = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);
        dynamics = DatabaseManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list();
        // An empty table means nothing has been downloaded yet, so the network path fills it;
        // otherwise the stored rows are shown without any request.
        if ( dynamics.size() == 0){
            fetchCircles();
        }else {
            setupRecycler();
        }
    }

    public final void setupRecycler(){
        // Reverses dynamics in place before copying it, so both lists end up in the same reversed
        // query order. A recreated view starts from an empty list.
        Collections.reverse(dynamics);
        list.clear();
        list.addAll(dynamics);
        adapter = new DF_DynamicAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        _binding.recyclerView.setAdapter(adapter);
        _binding.recyclerView.setLayoutManager(layoutManager);
        // setupRecycler runs once per loadData path, either directly or from a network callback,
        // and each call adds this decoration.
        _binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0,30));
    }

    // Downloads the circle data when no dynamics are stored locally yet
    public final void fetchCircles(){
        if (currentUser !=null ){
            // The request runs on the io scheduler and its callbacks on the main thread, so onNext
            // and onError can call setupRecycler and touch views directly.
            DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getCircleData(currentUser.getUserId(),30,1)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_TotalCircleEntity>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(DF_BaseEntity<DF_TotalCircleEntity> entity) {
                            // A null entity skips both storing and setupRecycler, so no adapter is
                            // attached to the RecyclerView.
                            if (entity !=null){
                                for (int i = 0; i < entity.getData().size(); i++) {
                                    DF_TotalCircleEntity totalCircleEntity = entity.getData().get(i);
                                    DynamicItem dynamic = new DynamicItem();
                                    dynamic.setUserId(totalCircleEntity.getUserVo().getUserId());
                                    dynamic.setNick(totalCircleEntity.getUserVo().getNick());
                                    // Only the first resource of each circle supplies the circle
                                    // id and the cover url, so every entry needs at least one
                                    // resource or get(0) throws.
                                    dynamic.setCircleId(Long.valueOf(totalCircleEntity.getCircleResourceVos().get(0).getCircleId()));
                                    // New entries start with zero likes and not liked, whatever
                                    // the server sent.
                                    dynamic.setLikeCount(0L);
                                    dynamic.setContent(totalCircleEntity.getCircleVo().getContent());
                                    dynamic.setFace(totalCircleEntity.getUserVo().getFace());
                                    dynamic.setLiked(false);
                                    dynamic.setUrl(totalCircleEntity.getCircleResourceVos().get(0).getUrl());
                                    dynamic.setTime(totalCircleEntity.getCircleVo().getTimeStr());
                                    DynamicRepository.getInstance().insert(dynamic);
                                }
                                // Re-reads the table instead of keeping the built items, so
                                // dynamics holds the stored rows that the like handler later
                                // updates. For example, if the query returns A, B, C,
                                // setupRecycler reverses them and the feed shows C, B, A.
                                dynamics =  DatabaseManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list();
                                setupRecycler();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The feed stays empty; a post made later still shows through the receiver.
                            setupRecycler();
                            Toast.makeText(hostActivity, "获取动态数据失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{
            // Without a user no request is made, and the feed gets no adapter.
            Toast.makeText(getContext(),"获取用户数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    //点击监听
    public class ReleaseClickListener extends ClickTextWatcher {

        /**
         * Only the release_dynamic id opens DF_ReleaseActivity; clicks from other bound views fall
         * through the switch and do nothing.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.release_dynamic:
                    Intent intent = new Intent(getContext(), DF_ReleaseActivity.class);
                    startActivity(intent);
                    break;
            }

        }
    }

    /**
     * Binds each DynamicItem to one item view. items sizes the list, while onBindViewHolder reads
     * the fragment's list; setupRecycler passes that same list object.
     */
    public class DF_DynamicAdapter extends RecyclerView.Adapter<DF_DynamicAdapter.ViewHolder>{
        public List<Object> items;
        public DF_DynamicAdapter(List items){
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType always returns 0, so df_dynamic_item is the layout inflated and the
            // bind branch below always runs.
            int layout = viewType == 1 ? R.layout.df_dynamic_special_item : R.layout.df_dynamic_item;
            View item = LayoutInflater.from(parent.getContext()).inflate(layout,null);
            ViewHolder viewHolder = new ViewHolder(item);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            if (1 != getItemViewType(position)){
                Glide.with(hostActivity).load(list.get(position).getFace()).circleCrop().into(holder.avatar);

                holder.nickname.setText(list.get(position).getNick());
                holder.timeText.setText(list.get(position).getTime());

                Glide.with(hostActivity)
                        .load(list.get(position).getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(hostActivity,20)))
                        .into(holder.cover);
                holder.contentText.setText(list.get(position).getContent());
                holder.likeButton.setImageResource(list.get(position).isLiked() == true ? R.drawable.review_btn_liked : R.drawable.review_btn_like);
                // The reply area is hidden when there are no stored comments; otherwise it shows
                // the first stored comment, the same one for every item.
                holder.replyLayout.setVisibility(comments.size() == 0 ? View.GONE : View.VISIBLE);
                if (comments.size() != 0 ){
                    holder.replyName.setText(comments.get(0).getCommenterName() + "：");
                    holder.replyContent.setText(comments.get(0).getCommentText());
                }

                // Liking goes one way only. The icon switches to liked and liked=true is saved for
                // dynamics at the position captured at bind time, which matches list because both
                // were filled in the same order. Nothing here unlikes an item or changes
                // likeCount.
                holder.likeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        holder.likeButton.setImageResource(R.drawable.review_btn_liked);
                        dynamics.get(position).setLiked(true);
                        DatabaseManager.getInstance().getDaoSession().getDF_DynamicDao().update(dynamics.get(position));
                    }
                });

                holder.commentButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                            EditorParams params = new EditorParams(30,0);
                            FloatEditorActivity.openEditor(hostActivity, new EditorCallback() {

                                @Override
                                public void onAttached(final ViewGroup editLayout) {
                                }

                                @Override
                                public void onSubmit(String text) {
                                    // Blank or whitespace-only text is rejected with a toast, and
                                    // the reply views are left unchanged.
                                    if (text.trim().equals("")){
                                        Toast.makeText(getContext(),"请输入内容",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The reply is only put into the remembered views; nothing
                                    // here saves it to the comment table, so a rebind of that item
                                    // shows the stored first comment again or hides the area.
                                    replyLayout.setVisibility(View.VISIBLE);
                                    nameView.setText(currentUser.getNickname() + "：");

                                    contentView.setText(text);

                                }

                                @Override
                                public void onCancel() {
                                }
                            },params);
                        // Remember the views of this item so the submitted reply is shown in it
                        nameView = holder.replyName;
                        contentView = holder.replyContent;
                        replyLayout = holder.replyLayout;
                    }});
            }

        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public ImageView likeButton, avatar ,cover,commentButton;
            public TextView nickname, timeText, contentText,replyContent,replyName;
            public LinearLayout replyLayout;
            /**
             * Looks up the child views once per holder, so binding only has to set their contents
             * and listeners.
             */
            public ViewHolder(@NonNull View item) {
                super(item);
                ViewGroup dynamicItemView = item.findViewById(R.id.dynamic_item);
                avatar = item.findViewById(R.id.avatar);
                cover = item.findViewById(R.id.cover);
                likeButton = item.findViewById(R.id.like_btn);
                nickname = item.findViewById(R.id.nickname);
                timeText = item.findViewById(R.id.time);
                contentText = item.findViewById(R.id.content);
                replyName= item.findViewById(R.id.reply_name);
                replyContent = item.findViewById(R.id.reply_content);
                replyLayout = item.findViewById(R.id.reply_layout);
                commentButton = item.findViewById(R.id.comment_btn);

            }


        }

    }







}
