/*
 * Shows a feed of posts stored as DF_Dynamic rows in a RecyclerView, with native express ads mixed
 * in, and lets the user like or comment on a post. When the view is created it reads the current
 * user and every stored post. If none are stored, it fetches posts from the network, saves them,
 * and builds the list from the saved rows. setRCVData copies the rows, reversed, into dataList,
 * which the adapter uses directly as its item list, and then requests ads; onADLoaded inserts ad
 * views into that same list at fixed intervals. A "refresh_dynamic" broadcast, registered on the
 * root activity while the view exists, reloads the rows, and likes and comments are written back
 * through the DAOs.
 */
package com.fast.datingfriends.df_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfFragmentDynamicBinding;
import com.fast.datingfriends.df_activity.DF_ReleaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_Comment;
import com.fast.datingfriends.df_db.DF_CommentManager;
import com.fast.datingfriends.df_db.DF_Dynamic;
import com.fast.datingfriends.df_db.DF_DynamicManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CircleResourceEntity;
import com.fast.datingfriends.df_entity.DF_TotalCircleEntity;
import com.fast.datingfriends.df_floating_input_box.EditorCallback;
import com.fast.datingfriends.df_floating_input_box.FloatEditorActivity;
import com.fast.datingfriends.df_floating_input_box.InputCheckRule;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;
import com.fast.datingfriends.df_utils.SpacesItemDecoration;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DF_DynamicFragment extends Fragment implements NativeExpressAD.NativeExpressADListener {

    private static final String TAG = "DF_DynamicFragment";
    private DfFragmentDynamicBinding dynamicBinding;
    private DynamicHandler dynamicHandler;
    private Context context;
    private Activity activity;
    /**
     * Backing list shared with the adapter, which keeps it as mData, so it ends up holding both
     * DF_Dynamic rows and inserted NativeExpressADView items; clearing or refilling it changes
     * what the adapter shows.
     */
    private List<DF_Dynamic> dataList = new ArrayList<>();
    /**
     * Latest batch handed to onADLoaded; replaced on each load.
     */
    private List<NativeExpressADView> mAdViewList;
    private NativeExpressAD mADManager;
    /**
     * Null until setRCVData runs; the receiver and onADClosed check it before use.
     */
    private DF_DynamicAdapter mAdapter;
    /**
     * Maps each ad view to its current index in the list; filled in onADLoaded, rewritten on every
     * bind, and read by onADClosed to find which index to remove.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<NativeExpressADView, Integer>();
    /**
     * Rows as read from the database; setRCVData and the receiver reverse it in place before
     * copying it into dataList.
     */
    private List<DF_Dynamic> dynamicList;
    private DF_User user;
    /**
     * These three point at the comment views of the row whose comment button was tapped most
     * recently; the editor's submit callback writes the new comment through them.
     */
    private TextView commentNick;
    private TextView commentContent;
    private LinearLayout commentLl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the binding is kept so later methods can reach dynamicRCV.
        dynamicBinding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_dynamic, container, false);
        dynamicHandler = new DynamicHandler();
        context = container.getContext();
        activity = getActivity();
        // Climbs to the outermost parent activity, so the receiver is registered on, and later
        // unregistered from, the same Activity object.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        IntentFilter intentFilter = new IntentFilter("refresh_dynamic");
        activity.registerReceiver(broadcastReceiver,intentFilter);

        init();
        return dynamicBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered for this view in onCreateView, so a new view does not stack another.
        activity.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Binds the click handler, loads the user and all stored posts, then picks a path: an empty
     * table leads to getCircleData, which saves fetched posts and calls setRCVData itself;
     * otherwise the list is built from the stored rows at once.
     */
    private void init() {
        dynamicBinding.setDynamicHandler(dynamicHandler);
        // The first user row with the current user id, or null when none is stored.
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())).limit(1).unique();
        dynamicList = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().queryBuilder().list();
        if (0 == dynamicList.size()) {
            getCircleData();
        } else {
            setRCVData();
        }
    }

    /**
     * Adapter over a mixed list in which each item is either a DF_Dynamic or a
     * NativeExpressADView; getItemViewType tells them apart by runtime type, so an ad's index is
     * simply where it sits in the list.
     */
    class DF_DynamicAdapter extends RecyclerView.Adapter<DF_DynamicAdapter.ViewHolder>{

        private List<Object> mData;

        static final int TYPE_DATA = 0;
        static final int TYPE_AD = 1;

        /**
         * Keeps the passed list object itself; the fragment passes dataList, so ads inserted here
         * land in dataList.
         */
        public DF_DynamicAdapter(List data) {
            mData = data;
        }

        public void addADViewToPosition(int position, NativeExpressADView adView) {
            // Out-of-range indices and null views are skipped without notice; an index equal to
            // the size is also skipped, so an ad is never appended after the last post.
            if (position >= 0 && position < mData.size() && adView != null) {
                mData.add(position, adView);
            }
        }

        /**
         * Removes the item at the given index. Notifying a change over the whole range afterwards
         * makes the remaining rows rebind, so listeners that captured their bound index are set
         * again with the shifted one.
         */
        public void removeADView(int position, NativeExpressADView adView) {
            mData.remove(position);
            mAdapter.notifyItemRemoved(position); // position为adView在当前列表中的位置
            mAdapter.notifyItemRangeChanged(0, mData.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types share one ViewHolder class; a lookup for an id missing from the
            // inflated layout returns null, so each row type uses only the fields its layout
            // provides.
            int layoutId = viewType == TYPE_AD? R.layout.item_express_ad : R.layout.df_recyclerview_dynamic_item;
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final DF_DynamicAdapter.ViewHolder holder, final int position) {
            if (TYPE_AD == getItemViewType(position)) {
                NativeExpressADView adView = (NativeExpressADView) mData.get(position);
                mAdViewPositionMap.put(adView, position); // 保存position与广告的对应关系，关闭广告时使用
                // When this holder already shows this exact ad, binding stops here, so render is
                // not repeated.
                if (holder.container.getChildCount() > 0 && holder.container.getChildAt(0) == adView) {
                    return;
                }
                if (holder.container.getChildCount() > 0) {
                    holder.container.removeAllViews();
                }
                // An Android view can have only one parent, so the ad is detached from any earlier
                // holder before it is added here.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                holder.container.addView(adView);
                adView.render();
            } else {
                // Data rows index dataList with the adapter position, which matches mData because
                // both names refer to the same list.
                Glide.with(activity)
                        .load(dataList.get(position).getHeadPhoto())
                        .circleCrop()
                        .into(holder.headPhoto);
                holder.nick.setText(dataList.get(position).getNick());
                holder.time.setText(dataList.get(position).getTime());
                Glide.with(activity)
                        .load(dataList.get(position).getPhoto())
                        .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(activity, 20)))
                        .into(holder.photo);
                holder.content.setText(dataList.get(position).getContent());
                holder.like.setImageResource(dataList.get(position).getIsLike() ? R.drawable.like : R.drawable.unlike);
                // The comment row shows the comment whose id this dynamic keeps, and is gone without
                // one.
                DF_Comment comment = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_CommentDao().load(dataList.get(position).getCommentId());
                holder.comment_ll.setVisibility(comment == null ? View.GONE : View.VISIBLE);
                if (comment != null) {
                    holder.comment_nick.setText(comment.getNick() + "：");
                    holder.comment_content.setText(comment.getComment());
                }
                // Liking only ever sets the flag to true, so a second tap keeps the post liked.
                // The listener captures this bind's position and reads the row at click time.
                holder.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.like.setImageResource(R.drawable.like);
                        DF_Dynamic dynamic = dataList.get(position);
                        dynamic.setIsLike(true);
                        DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().update(dynamic);
                    }
                });
                holder.comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputCheckRule rule = new InputCheckRule(30, 0);
                        FloatEditorActivity.openDefaultEditor(activity, new EditorCallback() {
                            @Override
                            public void onSubmit(String content) {
                                // Whitespace-only input is rejected. Accepted text is stored,
                                // kept as the tapped dynamic's comment and shown in its row.
                                if (content.trim().equals("")) {
                                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The comment is inserted before its id is read and copied
                                    // into the dynamic, which links the two rows.
                                    DF_Comment comment = new DF_Comment(null, user.getNick(), content);
                                    DF_CommentManager.getINSTANCE().insert(comment);
                                    DF_Dynamic dynamic = dataList.get(position);
                                    dynamic.setCommentId(comment.getId());
                                    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().update(dynamic);
                                    commentLl.setVisibility(View.VISIBLE);
                                    commentNick.setText(user.getNick() + "：");
                                    commentContent.setText(content);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onAttached(ViewGroup rootView) {

                            }
                        }, rule);
                        // onSubmit writes through these fields instead of through this holder, so
                        // the row that shows the new text is the one tapped last.
                        commentNick = holder.comment_nick;
                        commentContent = holder.comment_content;
                        commentLl = holder.comment_ll;
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mData != null ? mData.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return (mData.get(position) instanceof NativeExpressADView) ? TYPE_AD : TYPE_DATA;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public ViewGroup container;
            public ImageView headPhoto;
            public ImageView photo;
            public ImageView like;
            public TextView nick;
            public TextView time;
            public TextView content;
            public TextView comment_nick;
            public TextView comment_content;
            public LinearLayout comment_ll;
            public ImageView comment;

            public ViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.express_ad_container);
                headPhoto = itemView.findViewById(R.id.headPhoto);
                photo = itemView.findViewById(R.id.photo);
                like = itemView.findViewById(R.id.like);
                nick = itemView.findViewById(R.id.nick);
                time = itemView.findViewById(R.id.time);
                content = itemView.findViewById(R.id.content);
                comment_nick = itemView.findViewById(R.id.comment_nick);
                comment_content = itemView.findViewById(R.id.comment_content);
                comment_ll = itemView.findViewById(R.id.comment_ll);
                comment = itemView.findViewById(R.id.comment);
            }

        }
    }

    /**
     * Holds a single mutable title string.
     */
    public class NormalItem {
        private String title;

        public NormalItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Click handler handed to the layout through setDynamicHandler; only the release view reacts,
     * opening DF_ReleaseActivity, and any other id does nothing.
     */
    public class DynamicHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.release) {
                Intent intent = new Intent(getContext(), DF_ReleaseActivity.class);
                startActivity(intent);
            }
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds the list through setRCVData while there is no mAdapter yet (the first fetch
            // failed or is pending). Clearing dataList also drops any inserted ad views, and
            // entries in mAdViewPositionMap are left in place.
            if (Objects.equals(intent.getAction(), "refresh_dynamic")) {
                dynamicList.clear();
                // Refills the same list object instead of replacing it, loading every stored row
                // again.
                dynamicList.addAll(DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().queryBuilder().list());
                if (mAdapter == null) {
                    setRCVData();
                    return;
                }
                // Applies the same in-place reversal as setRCVData, so a refresh keeps the order
                // of the first build.
                Collections.reverse(dynamicList);
                dataList.clear();
                dataList.addAll(dynamicList);
                // Only the full build path requests ads; this path redraws the post rows alone.
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Expects dynamicList to be loaded. It reverses that list in place, so running it twice on an
     * unchanged list flips the order back.
     */
    private void setRCVData() {
        Collections.reverse(dynamicList);
        // Clears first, since the field outlives a view that is built again. Each call adds
        // another decoration.
        dataList.clear();
        dataList.addAll(dynamicList);
        // A new adapter wraps dataList directly. It has to exist before the ad request below,
        // because onADLoaded inserts ads through mAdapter.
        mAdapter = new DF_DynamicAdapter(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dynamicBinding.dynamicRCV.setAdapter(mAdapter);
        dynamicBinding.dynamicRCV.setLayoutManager(manager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 30);
        dynamicBinding.dynamicRCV.addItemDecoration(spacesItemDecoration);

        initNativeExpressAD();
    }

    /**
     * Fetches posts for the user's wantSeeType on an IO thread and handles the result on the main
     * thread. Without a stored user it only shows a toast, and no adapter is created.
     */
    private void getCircleData() {
        if (null != user) {
            DF_BaseNetWork
                    .getInstance()
                    .createService(DF_NetWorkApi.class)
                    .getCircleData(user.getWantSeeType(), 30, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DF_BaseEntity<DF_TotalCircleEntity>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull DF_BaseEntity<DF_TotalCircleEntity> totalCircleEntity) {
                            // A null response is ignored, and the list stays unbuilt.
                            if (totalCircleEntity != null) {
                                // Each entry becomes one saved DF_Dynamic. Because of get(0),
                                // every entry must carry at least one resource, whose circle id
                                // and URL are used.
                                for (DF_TotalCircleEntity entity : totalCircleEntity.getData()) {
                                    DF_Dynamic dynamic = new DF_Dynamic();
                                    dynamic.setUserId(entity.getUserVo().getUserId());
                                    dynamic.setNick(entity.getUserVo().getNick());
                                    dynamic.setCircleId(entity.getCircleResourceVos().get(0).getCircleId());
                                    // Every fetched post starts with commentId 0 and isLike false.
                                    dynamic.setCommentId(0l);
                                    dynamic.setContent(entity.getCircleVo().getContent());
                                    dynamic.setHeadPhoto(entity.getUserVo().getFace());
                                    dynamic.setIsLike(false);
                                    dynamic.setPhoto(entity.getCircleResourceVos().get(0).getUrl());
                                    dynamic.setTime(entity.getCircleVo().getTimeStr());
                                    DF_DynamicManager.getINSTANCE().insert(dynamic);
                                }
                                // Reads back from the database instead of using the objects built
                                // above, so the list holds what was stored, including any rows
                                // saved earlier.
                                dynamicList = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().queryBuilder().list();
                                setRCVData();
                            }
                        }

                        // No adapter is created and the list stays empty; the user is told.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            Toast.makeText(activity, "获取动态数据失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            Toast.makeText(getContext(), "获取用户数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static final int AD_COUNT = 4; // 一次拉取广告的数量
    // 第一个广告的位置
    public static int FIRST_AD_POSITION = 1;
    // 列表中两个广告的间隔
    public static int ITEMS_PER_AD = 5;

    /**
     * 为弹出广告条准备数据
     */
    private void initNativeExpressAD() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        // This fragment is the listener, so results arrive through onNoAD, onADLoaded and the
        // render and close callbacks below.
        mADManager = new NativeExpressAD(context, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this); // gdt
        mADManager.loadAD(AD_COUNT);
    }

    /**
     * 展示AdListener回调日志
     */
    @Override
    public void onNoAD(AdError error) {
        // With no ad, nothing is inserted and the list holds only posts.
        Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(),
                error.getErrorMsg()));
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        mAdViewList = adList;
        for (int i = 0; i < mAdViewList.size(); i++) {
            // The index for ad i is 1, 6, 11 and 16 for i = 0 to 3. Each index is checked against
            // the current size, which already counts earlier ads. With 8 posts, ad 0 goes to index
            // 1 (size becomes 9), ad 1 goes to index 6 (size 10), and ads 2 and 3, at 11 and 16,
            // are dropped. Index 6 leaves four posts, at indices 2 to 5, between the first two
            // ads.
            int position = FIRST_AD_POSITION + ITEMS_PER_AD * i;
            if (position < dataList.size()) {
                NativeExpressADView ad = mAdViewList.get(i);
                GDTLogger.i("ad load[" + i + "]: " + getAdInfo(ad));
                // 2 为视频广告
                if(ad.getBoundData().getAdPatternType() == 2) {
                    ad.setMediaListener(mediaListener);
                }
                mAdViewPositionMap.put(ad, position); // 保存广告在列表中的位置，关闭广告时移除
                mAdapter.addADViewToPosition(position, ad);
                Log.d(TAG, i + ": eCPM = " + ad.getBoundData().getECPM() + " , eCPMLevel = " + ad.getBoundData().getECPMLevel() + " , videoDuration = " + ad.getBoundData().getVideoDuration());
            }
        }
        // One full refresh after all inserts, rather than one per ad.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail: " + adView.toString());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess: " + adView.toString()
                + ", adInfo: " + getAdInfo(adView));
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i(TAG, "onADExposure: " + adView.toString());
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i(TAG, "onADClicked: " + adView.toString());
    }

    /**
     * 广告被用户关闭时回调，将此广告从列表中移除
     */
    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i(TAG, "onADClosed: " + adView.toString());
        if (mAdapter != null) {
            // The stored index comes from onADLoaded or the latest bind of this ad; with no
            // adapter, nothing is removed.
            int position = mAdViewPositionMap.get(adView);
            mAdapter.removeADView(position, adView);
        }
    }


    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i(TAG, "onADLeftApplication: " + adView.toString());
    }

    /**
     * 获取视频广告内的视频信息
     */
    private String getVideoInfo(AdData.VideoPlayer vp) {
        // Returns null when there is no player, and the callers' string concatenation then prints
        // "null".
        if (vp != null) {
            return "state:" + vp.getVideoState() + ",duration:" + vp.getDuration() + ",position:"
                    + vp.getCurrentPosition();
        } else {
            return null;
        }
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        Log.i(TAG, "onADOpenOverlay: " + adView.toString());
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        Log.i(TAG, "onADCloseOverlay");
    }

    /**
     * 设置视频广告的视频回调
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        // These callbacks are attached in onADLoaded only to ads of pattern type 2, and each one
        // only logs.
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoCached: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
            Log.i(TAG, "onVideoReady: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }
    };

    /**
     * 获取广告内容用于在log里输出
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        // Builds a log line from the ad's bound data. It returns null when there is none and adds
        // video details only for pattern type 2.
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",");
            infoBuilder.append("desc:").append(adData.getDesc()).append(",");
            infoBuilder.append("patternType:").append(adData.getAdPatternType());
            // 2 为视频广告
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ")
                        .append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }
}
