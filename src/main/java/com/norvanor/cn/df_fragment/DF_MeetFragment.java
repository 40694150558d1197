/*
 * Shows a swipeable deck of locally stored user profiles, gated behind the two location
 * permissions. onCreateView picks between the permission prompt and the deck, then loadCards reads
 * profiles from the local database, or asks the presenter to fetch users when no profile other
 * than the user's own is stored; GetUserListSuccess stores the fetched users with random tags and
 * a random question, then builds the deck. Only two card views exist: topCard is on screen and
 * nextCard waits off screen to the right, and swipeAway slides them and swaps the references so
 * the pair is reused while cardList loses its head. Like and dislike taps save the liked flag of
 * cardList's first profile and broadcast "refresh_user".
 */
package com.norvanor.cn.df_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dasc.base_self_innovate.model.vo.UserVo;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfFragmentMeetBinding;
import com.norvanor.cn.df_dialog.DF_AddFriendDialog;
import com.norvanor.cn.df_dialog.DF_CheckInDialog;
import com.norvanor.cn.gddb.DF_UserDao;
import com.norvanor.cn.mvp.getUserList.GetUserListPresenter;
import com.norvanor.cn.mvp.getUserList.GetUsetListView;
import com.norvanor.cn.view.DF_PeopleView;

import app.core.common.base.ClickTextWatcher;
import app.core.common.base.DatabaseManager;
import app.core.common.data.UserDataManager;
import app.core.common.data.UserProfile;
import app.core.common.util.ScreenUtils;
import app.shared.support.config.AppConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 邂逅
 */
public class DF_MeetFragment extends Fragment implements GetUsetListView {
    /**
     * Set in onCreateView; every view access in this class goes through it, so it must not run
     * before onCreateView.
     */
    public DfFragmentMeetBinding binding;
    /**
     * The outermost activity in the getParent chain; used as the context for cards, dialogs,
     * toasts and broadcasts.
     */
    public Activity activity;
    public DF_PeopleView topCard; // 顶层卡片
    public DF_PeopleView nextCard; // 下一张卡片
    /**
     * True from the start of a swipe until the nextCard animation ends; it blocks a second swipe
     * and like or dislike taps in between.
     */
    public boolean swiping;
    /**
     * Index 0 is the profile on topCard and index 1 the one loaded into nextCard; one entry is
     * removed per finished swipe.
     */
    public List<UserProfile> cardList; // 卡片数据集合
    public GetUserListPresenter presenter;
    /**
     * The signed-in user's own stored row, taken out of the deck.
     */
    public UserProfile currentUser;
    /**
     * Built on first use and reused by later calls.
     */
    public AlertDialog permissionDialog;
    /**
     * Emptied and refilled on each updatePermissionViews call.
     */
    public List<String> deniedPermissions = new ArrayList<>();
    /**
     * Also passed to requestPermissions with request code 100.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Pool for all six tag fields of each fetched profile.
     */
    public String[] personalityTags = new String[]{"专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂", "爱冒险", "善变", "中二", "理性", "居家", "感性", "热情", "乐观", "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男", "小鲜肉", "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控", "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅", "逗比", "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"};
    /**
     * One question is drawn at random for each fetched profile.
     */
    public String[] questions = new String[]{"你最喜欢的土味情话是什么？", "感觉压力大的时候会做什么？", "用一道菜形容你自己，你觉得会是什么？为什么？", "你属于[外冷内热]还是[外热内冷]？", "剧荒了，最近有什么好看的番或剧推荐吗？", "租房时你会选择[便宜离公司远]还是[贵离公司近]？", "摸着钱包告诉我，你在哪个方面最舍得花钱？", "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？", "遇到3年前的自己你相对自己说什么？", "你怎么看待农村爱情和城市爱情？", "有没有小时候被骗还信以为真的事？", "你下一个想要打开的地方是哪里呢？", "你记得上一次通宵是什么时候，和谁一起？", "你收到过最心仪的礼物是什么？", "谈过几段恋爱，最难忘的是那一段？"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the system attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_meet, container, false);
        SwipeClickListener listener = new SwipeClickListener();
        binding.setClickListener(listener);
        activity = getActivity();
        // For an activity that is not embedded, getParent is null and the loop does not run.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Visibility is decided first, but cards load whatever the permission state, so a hidden
        // container still gets its views.
        updatePermissionViews();
        loadCards();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 matches the request code passed in the tv_grant_permission branch.
        if (100 == requestCode) {
            boolean havePermissionDenied = false;
            // One denied entry is enough to show the dialog; an empty grantResults, as from an
            // interrupted request, leaves the flag false and shows nothing.
            for (int i = 0; i < grantResults.length; i++) {
                // 如果没有获取权限，那么可以提示用户去设置界面---->应用详情中手动打开权限
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    havePermissionDenied = true;
                }
            }
            if (havePermissionDenied) { // 没有授权
                showPermissionDialog();
            }
        }
    }

    /**
     * If either of the two permissions is missing, the prompt is shown and the deck and buttons
     * are hidden; when both are granted it is the other way round.
     */
    public final void updatePermissionViews() {
        deniedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) { // 有没有授权的权限
            binding.permissionLayout.setVisibility(View.VISIBLE); // 获取权限的界面
            binding.cardContainer.setVisibility(View.GONE); // 用户卡片控件
            binding.bottomLayout.setVisibility(View.GONE);
            binding.likeButton.setVisibility(View.GONE);
            binding.dislikeButton.setVisibility(View.GONE);
        } else {
            binding.permissionLayout.setVisibility(View.GONE); // 获取权限的界面
            binding.cardContainer.setVisibility(View.VISIBLE); // 用户卡片控件
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.likeButton.setVisibility(View.VISIBLE);
            binding.dislikeButton.setVisibility(View.VISIBLE);
        }
    }

    public final void loadCards() {
        // Takes the first row whose UserId matches the signed-in user from AppConfigManager; that
        // row must already be stored, since get(0) on an empty result throws.
        currentUser = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.UserId.eq(AppConfigManager.getInstance().getUserVo().getUserId())).list().get(0);
        // Every stored user, the signed-in user's own row included.
        cardList = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().list();
        // List.remove matches by equals, so this drops the entry equal to currentUser, if any.
        cardList.remove(currentUser);
        // Zero here means nothing but the user's own row is stored, so users are fetched and the
        // deck is built later in GetUserListSuccess.
        if (cardList.size() <= 0) { // 如果用户数据未保存本地才请求接口
            presenter = new GetUserListPresenter(this);
            presenter.getUserList(AppConfigManager.getInstance().getUserVo().getUserId(), 30, 0, 5);
        } else {
            // Shuffled so the deck order differs on each load.
            Collections.shuffle(cardList); // 随机打乱
            if (cardList.size() != 0) {
                topCard = new DF_PeopleView(activity, cardList.get(0));
            }
            if (cardList.size() > 1) {
                nextCard = new DF_PeopleView(activity, cardList.get(1));
            }
            binding.cardContainer.addView(topCard);
            // Park the second card one screen width to the right, off screen, until a swipe slides
            // it in. A single profile has no second card.
            if (nextCard != null) {
                binding.cardContainer.addView(nextCard);
                nextCard.setX(ScreenUtils.getScreenWidth(activity));
            }
        }
    }

    public final void swipeAway() {
        // With one profile left there is nothing to slide in, so the card stays. Example: three
        // profiles allow two swipes, and later taps only show the toast.
        if (cardList.size() == 1) {
            Toast.makeText(activity, "已经是最后一个了哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops overlapping animations from double swapping the cards.
        if (swiping) {
            return;
        }
        swiping = true;

        // TranslateAnimation's fromX is an offset from the view's position, so after this move
        // topCard is drawn from x 0 and slides off to the left.
        topCard.setX(-ScreenUtils.getScreenWidth(activity));
        // Centres nextCard using topCard's measured width, for example (1080 - 900) / 2 = 90; its
        // animation then slides it in from one screen width to the right.
        nextCard.setX((ScreenUtils.getScreenWidth(activity) - topCard.getMeasuredWidth()) / 2);
        TranslateAnimation anim = new TranslateAnimation(ScreenUtils.getScreenWidth(activity), 0, 0, 0);
        anim.setDuration(200);
        topCard.startAnimation(anim);

        TranslateAnimation anim2 = new TranslateAnimation(ScreenUtils.getScreenWidth(activity), 0, 0, 0);
        anim2.setDuration(200);
        nextCard.startAnimation(anim2);

        // Only anim2 does the bookkeeping; both last 200 ms, so they end together.
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared first so the next tap is accepted.
                swiping = false;

                // Swaps the references so the card now off screen on the left becomes the spare.
                DF_PeopleView tempView = topCard;
                topCard = nextCard;
                nextCard = tempView;
                // Parks the spare off screen on the right again, ready for the next swipe.
                nextCard.setX(ScreenUtils.getScreenWidth(activity));
                // Drops the swiped profile, so cardList.get(0) again matches topCard.
                cardList.remove(0);
                // Example: [A, B, C] becomes [B, C], topCard shows B and the spare is loaded with
                // C; with fewer than two left there is no following profile, so the spare gets
                // null.
                if (cardList.size() >= 2) {
                    nextCard.setData(cardList.get(1));
                } else {
                    nextCard.setData(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void showPermissionDialog() {
        // Built once; later calls only show it again.
        if (null == permissionDialog) {
            permissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelDialog();
                            // Opens this app's details page in system settings, where the
                            // permissions can be granted by hand.
                            Uri packageURI = Uri.parse("package:" + DF_MyApplication.getAppContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelDialog();
                        }
                    }).create();
        }
        permissionDialog.show();
    }

    public final void cancelDialog() {
        // permissionDialog must already exist; only the dialog's own buttons call this.
        permissionDialog.cancel();
    }

    @Override
    public void GetUserListSuccess(List<UserVo> userList) {
        // One Random serves every draw in the loop.
        Random random = new Random();
        for (UserVo vo : userList) { // 加入数据库
            UserProfile profile = new UserProfile();
            profile.setUserId(vo.getUserId());
            profile.setNick(vo.getNick());
            profile.setFace(vo.getFace());
            profile.setSex(vo.getSex().byteValue());
            profile.setBirth(Long.valueOf(vo.getBirth()));
            profile.setAge(vo.getAge());
            profile.setUserType(2);
            // Height is stored as text with a unit suffix, for example 175 becomes "175cm".
            profile.setHeight(vo.getHeight() + "cm");
            profile.setCity(vo.getCity());
            // Location is filled with the city as well.
            profile.setLocation(vo.getCity());
            profile.setOnline(true);
            profile.setVerified(true);
            profile.setVisible(true);
            // The six tag fields draw from the same pool independently, so one profile can get the
            // same tag twice.
            profile.setPersonalityTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setCharacterTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setStyleTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setHabitTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setHobbyTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setLabelTag(personalityTags[random.nextInt(personalityTags.length)]);
            profile.setQuestion(questions[random.nextInt(questions.length)]);
            profile.setScore("100");
            profile.setLiked(false);
            UserDataManager.getInstance().insertUser(profile);
        }

        // The whole table is read again, so the deck holds rows stored earlier as well as the ones
        // just inserted.
        cardList = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().list(); // 从数据库取卡片集合
        // As in loadCards, this removes the entry equal to currentUser, if any.
        cardList.remove(currentUser);
        Collections.shuffle(cardList); // 随机打乱
        // 初始化2个卡片显示数据
        if (cardList.size() != 0) {
            topCard = new DF_PeopleView(activity, cardList.get(0));
        }
        if (cardList.size() > 1) {
            nextCard = new DF_PeopleView(activity, cardList.get(1));
        }
        // An empty response leaves topCard unset, so nothing is added.
        if (topCard != null) {
            binding.cardContainer.addView(topCard);
        }
        if (nextCard != null) {
            binding.cardContainer.addView(nextCard);
            // Parked one screen width to the right until a swipe slides it in.
            nextCard.setX(ScreenUtils.getScreenWidth(activity));
        }
    }

    @Override
    public void GetUserListFailed(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Routes taps from the layout's bound click handler by view id.
     */
    public class SwipeClickListener extends ClickTextWatcher {

        @Override
        public void onClick(View view) {
            // Sent only by the like and dislike branches, with type 2 as an extra.
            Intent intent = new Intent("refresh_user");
            intent.putExtra("type", 2);
            switch (view.getId()) {
                case R.id.iv_check_in: // 签到
                    new DF_CheckInDialog(activity).show();
                    break;
                case R.id.iv_dislike: // 不喜欢
                    // An empty deck has no profile to rate, and a tap during a slide rates none.
                    if (cardList.isEmpty() || swiping) {
                        break;
                    }
                    // swipeAway removes the head of cardList only when its animation ends, so
                    // get(0) below is still the profile just swiped; on the last profile swipeAway
                    // returns early and that profile is still rated.
                    swipeAway();
                    cardList.get(0).setLiked(false);
                    // Saves the liked flag to the stored row.
                    DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(cardList.get(0));
                    // Notifies receivers registered for "refresh_user".
                    activity.sendBroadcast(intent);
                    break;
                case R.id.iv_like: // 喜欢
                    // Same guards as dislike: no profile to rate, or a slide already running.
                    if (cardList.isEmpty() || swiping) {
                        break;
                    }
                    swipeAway();
                    cardList.get(0).setLiked(true);
                    DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(cardList.get(0));
                    activity.sendBroadcast(intent);
                    break;
                // Opens the add-friend dialog for the top profile without swiping it.
                case R.id.tv_look_not_like:
                    if (cardList.isEmpty()) {
                        break;
                    }
                    new DF_AddFriendDialog(activity, cardList.get(0)).show();
                    break;
                case R.id.tv_grant_permission:
                    new e.n.a.b(DF_MeetFragment.this.getActivity())
                            .c(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).a(new n.n.b<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            // Toggles the same views as updatePermissionViews, showing the deck
                            // when granted is true.
                            if (granted) { // 已授权
                                binding.permissionLayout.setVisibility(View.GONE); // 获取权限的界面
                                binding.cardContainer.setVisibility(View.VISIBLE); // 用户卡片控件
                                binding.bottomLayout.setVisibility(View.VISIBLE);
                                binding.likeButton.setVisibility(View.VISIBLE);
                                binding.dislikeButton.setVisibility(View.VISIBLE);
                            } else {
                                binding.permissionLayout.setVisibility(View.VISIBLE); // 获取权限的界面
                                binding.cardContainer.setVisibility(View.GONE); // 用户卡片控件
                                binding.bottomLayout.setVisibility(View.GONE);
                                binding.likeButton.setVisibility(View.GONE);
                                binding.dislikeButton.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Request code 100 routes the result to onRequestPermissionsResult, which
                    // shows the settings dialog on any denial.
                    DF_MeetFragment.this.requestPermissions(permissions, 100); // 申请定位权限
                    break;
            }
        }
    }
}
