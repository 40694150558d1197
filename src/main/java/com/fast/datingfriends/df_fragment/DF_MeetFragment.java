/*
 * Shows the other stored users one at a time as swipeable cards and records a like or unlike for
 * each one. onCreateView binds the click handler and hides the cards and buttons while a location
 * permission is missing. It then calls initView, which loads the users, or calls getUsers to
 * download and store some and then runs initView again. Like and unlike start nextView, which
 * slides the two recycled cards left; when the slide ends it swaps them and drops the head of
 * userList. The click writes the choice for userList.get(0) and broadcasts "refresh_user" with
 * type 2.
 */
package com.fast.datingfriends.df_fragment;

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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfFragmentMeetBinding;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_db.DF_UserManager;
import com.fast.datingfriends.df_dialog.DF_AddFriendDialog;
import com.fast.datingfriends.df_dialog.DF_CheckInDialog;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_utils.DF_ScreenUtil;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.fast.datingfriends.view.DF_PeopleView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Swipe-style browser over every stored user except the signed-in one. Two card views are
 * recycled: topCard is on screen, and nextCard waits just off the right edge.
 */
public class DF_MeetFragment extends Fragment {
    private DfFragmentMeetBinding meetBinding;
    private DF_User user;
    /**
     * Shuffled deck of the other users: index 0 is the user on topCard and index 1 the user loaded
     * into nextCard. Elements are removed from the front only when a slide ends.
     */
    private List<DF_User> userList;
    private Activity activity;
    private DF_PeopleView topCard, nextCard;
    /**
     * True from the start of a slide until its end callback; while true, new slides and like or
     * unlike clicks are ignored.
     */
    private boolean swiping;
    /**
     * Both location permissions are needed; if either one is missing, checkPermission hides the
     * deck.
     */
    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Rebuilt on each checkPermission call with the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();
    AlertDialog mPermissionDialog;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int mRequestCode = 100;
    /**
     * Tag pool from which getUsers draws the six personality and wish tags of each downloaded
     * user, each by an independent random index, so one user can get the same tag twice.
     */
    private String[] items = {"专一","浪漫","工作狂","偏执狂","内向","控制狂","爱冒险",
            "善变","中二","理性","居家","感性","热情","乐观",
            "理想主义","完美主义","讨好型","前卫","文艺","眼镜男",
            "理工男","小鲜肉","文身","肌肉男","大叔","微胖","潮男","选择恐惧症","数码控",
            "暖男","夜猫子","好奇心","果粉","铲屎官","宅","逗比",
            "话痨","拖延症","腹黑","吃货","霸气","聪明"};
    /**
     * Question pool; getUsers gives each downloaded user one entry from it at random.
     */
    private String[] question = {"你最喜欢的土味情话是什么？","感觉压力大的时候会做什么？","用一道菜形容你自己，你觉得会是什么？为什么？",
            "你属于[外冷内热]还是[外热内冷]？","剧荒了，最近有什么好看的番或剧推荐吗？","租房时你会选择[便宜离公司远]还是[贵离公司近]？","摸着钱包告诉我，你在哪个方面最舍得花钱？",
            "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？","遇到3年前的自己你相对自己说什么？","你怎么看待农村爱情和城市爱情？",
            "有没有小时候被骗还信以为真的事？","你下一个想要打开的地方是哪里呢？","你记得上一次通宵是什么时候，和谁一起？","你收到过最心仪的礼物是什么？","谈过几段恋爱，最难忘的是那一段？"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        meetBinding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_meet, container, false);
        meetBinding.setMeetHandler(new MeetHandler());

        activity = getActivity();
        // Walks up to the outermost parent activity, which is then used as the context for the
        // cards, toasts, dialogs and the broadcast.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        // Runs before initView so the deck's visibility already matches the permission state; the
        // cards are built either way.
        checkPermission();

        initView();

        return meetBinding.getRoot();
    }

    private void initView() {
        // The row of the current user id, or null when none is stored (then no card is dropped).
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().
                where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())).limit(1).unique();
        // All stored users, including the current one until the next line removes it.
        userList = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().list();

        userList.remove(user);
        // With nobody else stored, the deck is filled from the network and initView runs again
        // from getUsers; nothing is added to the view here.
        if (userList.isEmpty()) {
            getUsers();
            return;
        }

        // New random order each time the view is built, so the first card can differ between
        // openings.
        Collections.shuffle(userList);

        if (userList.size() != 0) {
            topCard = new DF_PeopleView(activity, userList.get(0));
        }

        if (userList.size() > 1) {
            nextCard = new DF_PeopleView(activity, userList.get(1));
        }

        meetBinding.people.addView(topCard);
        // With a single user there is no spare card.
        if (userList.size() > 1) {
            meetBinding.people.addView(nextCard);
            // Parked one screen width to the right, fully off screen, until nextView slides it in.
            nextCard.setX(DF_ScreenUtil.getScreenWidth(activity));
        }
    }

    /**
     * Fetches users when none are stored, stores them as the login screens do, then builds the cards.
     */
    private void getUsers() {
        // The request runs on the io scheduler and results are handled on the main thread, where
        // the inserts and view building take place. Errors are ignored, so after a failed request
        // the deck stays empty and like, unlike and add-friend do nothing.
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getUserData(30).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(DF_BaseEntity<DF_UserEntity> entity) {
                Random random = new Random();
                for (DF_UserEntity data : entity.getData()) {
                    DF_User df_user = new DF_User();
                    df_user.setUserId(data.getUserId());
                    df_user.setNick(data.getNick());
                    df_user.setHeadPhoto(data.getFace());
                    df_user.setSex(data.getSex());
                    df_user.setBirth(data.getBirth());
                    df_user.setAge(data.getAge());
                    df_user.setWantSeeType(2);
                    df_user.setHeight(data.getHeight() + "cm");
                    df_user.setLocation(data.getCity());
                    df_user.setHomeTown(data.getCity());
                    df_user.setDatingPurposeOne(true);
                    df_user.setDatingPurposeTwo(true);
                    df_user.setDatingPurposeThree(true);
                    df_user.setIsMeOne(items[random.nextInt(items.length)]);
                    df_user.setIsMeTwo(items[random.nextInt(items.length)]);
                    df_user.setIsMeThree(items[random.nextInt(items.length)]);
                    df_user.setLookForwardToOne(items[random.nextInt(items.length)]);
                    df_user.setLookForwardToTwo(items[random.nextInt(items.length)]);
                    df_user.setLookForwardToThree(items[random.nextInt(items.length)]);
                    df_user.setFriendQuestion(question[random.nextInt(question.length)]);
                    // Downloaded users start at 100 percent and not liked.
                    df_user.setPercentage("100");
                    df_user.setIsILike(false);
                    DF_UserManager.getINSTANCE().insert(df_user);
                }
                // Rebuilds only when something arrived; an empty response leaves the screen empty
                // instead of running initView and getUsers over again.
                if (!entity.getData().isEmpty()) {
                    initView();
                }
            }
            @Override
            public void onError(Throwable e) { }
            @Override
            public void onComplete() { }
        });
    }

    private void nextView() {
        // The last remaining user stays on screen with only the toast, while the caller still
        // records the like or unlike for that user.
        if (userList.size() == 1) {
            Toast.makeText(activity, "已经是最后一个了哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (swiping) {
            return;
        }
        swiping = true;
        // Final positions are set first. Both animations start one screen width to the right of
        // them and slide back to 0, so both cards appear to move left together. Example: on a 1080
        // screen with a card 900 wide, topCard ends at -1080 and nextCard at (1080 - 900) / 2 = 90.
        topCard.setX(-DF_ScreenUtil.getScreenWidth(activity));
        nextCard.setX((DF_ScreenUtil.getScreenWidth(activity) - topCard.getMeasuredWidth()) / 2);
        TranslateAnimation translateAnimation = new TranslateAnimation(DF_ScreenUtil.getScreenWidth(activity), 0, 0, 0);
        // Both slides take 200 ms and start together, so the listener on the second one marks the
        // end of both.
        translateAnimation.setDuration(200);
        topCard.startAnimation(translateAnimation);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(DF_ScreenUtil.getScreenWidth(activity), 0, 0, 0);
        translateAnimation2.setDuration(200);
        nextCard.startAnimation(translateAnimation2);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                swiping = false;
                // Swaps so topCard is again the visible card and nextCard the spare, then parks the spare
                // off the right edge.
                DF_PeopleView temp;
                temp = topCard;
                topCard = nextCard;
                nextCard = temp;
                nextCard.setX(DF_ScreenUtil.getScreenWidth(activity));
                // Removal waits until here so that during the slide userList.get(0) is still the
                // user the click was about. Example: [A, B, C] becomes [B, C]; topCard now shows B
                // and nextCard is reloaded with C.
                userList.remove(0);
                if (userList.size() >= 2) {
                    nextCard.setData(userList.get(1));
                } else {
                    // With one user left there is no following user, so the spare card is cleared.
                    nextCard.setData(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Click target for the layout's buttons, set on the binding in onCreateView.
     */
    public class MeetHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View v) {
            // Type 2 tells the listening profile screen to recount the users marked as liked.
            Intent intent = new Intent("refresh_user");
            intent.putExtra("type", 2);
            switch (v.getId()) {

                case R.id.like:
                    // Ignored during a slide and while the deck is still empty.
                    if (swiping || userList.isEmpty()) {
                        break;
                    }
                    // Starts the slide first; because the front of userList is removed only when
                    // the slide ends, the next two lines still update the user that was on screen.
                    nextView();
                    userList.get(0).setIsILike(true);
                    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(userList.get(0));
                    activity.sendBroadcast(intent);
                    break;
                case R.id.unlike:
                    if (swiping || userList.isEmpty()) {
                        break;
                    }
                    nextView();
                    userList.get(0).setIsILike(false);
                    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(userList.get(0));
                    activity.sendBroadcast(intent);
                    break;
                case R.id.addFriend:
                    if (userList.isEmpty()) {
                        break;
                    }
                    // Opens the add-friend dialog for the user currently on screen.
                    new DF_AddFriendDialog(activity,userList.get(0)).show();
                    break;
                case R.id.checkIn:
                    new DF_CheckInDialog(activity).show();
                    break;
                case R.id.openBtn:
                    // Asks again; the answer arrives in onRequestPermissionsResult.
                    requestPermissions(permissions, mRequestCode);
                    break;
            }
        }
    }

    /**
     * Checks each location permission against the granted state and switches between the
     * no-location panel and the deck with its three buttons; the check-in button keeps its
     * visibility either way.
     */
    private void checkPermission() {
        mPermissionList.clear();

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        if (mPermissionList.size() > 0) {
            meetBinding.noLocationLl.setVisibility(View.VISIBLE);
            meetBinding.people.setVisibility(View.GONE);
            meetBinding.unlike.setVisibility(View.GONE);
            meetBinding.like.setVisibility(View.GONE);
            meetBinding.addFriend.setVisibility(View.GONE);
        } else {
            meetBinding.noLocationLl.setVisibility(View.GONE);
            meetBinding.people.setVisibility(View.VISIBLE);
            meetBinding.unlike.setVisibility(View.VISIBLE);
            meetBinding.like.setVisibility(View.VISIBLE);
            meetBinding.addFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // Any single denial opens the dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                showPermissionDialog();
            }
            // Runs whether or not anything was denied, so a grant shows the deck right away.
            checkPermission();
        }
    }

    private void showPermissionDialog() {
        // Built on the first denial and reused for later ones.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // Opens this app's own details page in system settings, where
                            // permissions can be granted by hand.
                            Uri packageURI = Uri.parse("package:" + DF_MyApplication.getAppContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    /**
     * Used by both buttons; cancelling also dismisses the dialog.
     */
    private void cancelPermissionDialog() {
        mPermissionDialog.cancel();
    }
}
