/*
 * Shows the signed-in user's nick, round avatar and profile completeness percentage, plus the
 * number of users marked as liked. Its buttons open the settings, list, feedback and edit screens
 * or the exit dialog. initView fills the view from the database, and a receiver for "refresh_user"
 * broadcasts updates it while the view lives. Type 1 rereads the user, recomputes the percentage
 * and stores it; type 2 recounts the liked users and is what the meet screen sends after each like
 * or unlike.
 */
package com.fast.datingfriends.df_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfFragmentMyBinding;
import com.fast.datingfriends.df_activity.DF_EditInformationActivity;
import com.fast.datingfriends.df_activity.DF_FeedBackActivity;
import com.fast.datingfriends.df_activity.DF_ILikeActivity;
import com.fast.datingfriends.df_activity.DF_LikeMeActivity;
import com.fast.datingfriends.df_activity.DF_RecentVisitorsActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_dialog.DF_QuiteDlg;
import com.fast.datingfriends.gddb.DF_UserDao;

import java.util.List;
import java.util.Objects;

public class DF_MyFragment extends Fragment {
    private DfFragmentMyBinding myBinding;
    /**
     * Single handler instance, bound to the layout in initView.
     */
    private MyHandler myHandler;
    private DF_User user;
    /**
     * Users with IsILike set; its size is the liked count, refreshed in place by type-2
     * broadcasts.
     */
    private List<DF_User> userList;
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_my, container, false);
        myHandler = new MyHandler();

        // Runs before activity is set, which is fine because it only reads the database and fills
        // the binding.
        initView();

        activity = getActivity();
        // Walks to the outermost parent activity; the receiver is registered on it here and
        // unregistered from the same one in onDestroyView.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        IntentFilter intentFilter = new IntentFilter("refresh_user");
        activity.registerReceiver(broadcastReceiver, intentFilter);

        return myBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered for this view in onCreateView, so a new view does not stack another.
        activity.unregisterReceiver(broadcastReceiver);
    }

    private void initView() {
        myBinding.setMyHandler(myHandler);
        // The row of the current user id, or null when none is stored.
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().
                where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())).limit(1).unique();

        // Loaded before the null check, so the receiver has a list to clear and refill even when
        // no profile row exists.
        userList = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().
                where(DF_UserDao.Properties.IsILike.eq(true)).list();
        // Without a profile row there is nothing of it to show.
        if (user == null)
            return;

        myBinding.nick.setText(user.getNick());
        Glide.with(DF_MyApplication.getAppContext()).load(user.getHeadPhoto()).circleCrop()
                .into(myBinding.headPhoto);

        // Shows the stored percentage as is; it is recomputed only on a type-1 broadcast.
        myBinding.percentage.setText(user.getPercentage() + "%");
        myBinding.iLikeNum.setText(userList.size() + "");
    }

    public class MyHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.settingLl:
                    Intent intent = new Intent(getContext(), DF_SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iLkeRl:
                    intent = new Intent(getContext(), DF_ILikeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.likeMeRl:
                    intent = new Intent(getContext(), DF_LikeMeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.recentVisitorsLl:
                    intent = new Intent(getContext(), DF_RecentVisitorsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.feedBackLl:
                    intent = new Intent(getContext(), DF_FeedBackActivity.class);
                    startActivity(intent);
                    break;
                case R.id.infoRl:
                    intent = new Intent(getContext(), DF_EditInformationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.exitBtn:
                    // Exit confirmation dialog, given the outermost activity.
                    new DF_QuiteDlg(activity).show();
                    break;
            }
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "refresh_user")) {
                // Type 1: the profile may have changed, so it is reread and its completeness
                // recomputed.
                if (intent.getIntExtra("type", 0) == 1) {

                    user = null;

                    user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().
                            where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())).list().get(0);

                    myBinding.nick.setText(user.getNick());
                    Glide.with(DF_MyApplication.getAppContext()).load(user.getHeadPhoto()).circleCrop()
                            .into(myBinding.headPhoto);

                    // Completeness is scored out of 11: the count starts at 4 and each of the
                    // seven checks below can add one. Example: with only height and location
                    // filled the count is 6, and 6 / 11 * 100 = 54.5, shown as 54%.
                    int percentage = 4;

                    myBinding.percentage.setText(user.getPercentage() + "%");
                    myBinding.iLikeNum.setText(userList.size() + "");

                    if (!user.getHeight().equals(""))
                        percentage++;

                    if (!user.getLocation().equals(""))
                        percentage++;

                    if (!user.getHomeTown().equals(""))
                        percentage++;

                    // A single dating purpose being set is enough for the point.
                    if (user.getDatingPurposeOne() || user.getDatingPurposeTwo() || user.getDatingPurposeThree())
                        percentage++;

                    // Each group of three tags earns one point as soon as any tag in it is not
                    // empty.
                    if (!user.getIsMeOne().equals("") || !user.getIsMeTwo().equals("") || !user.getIsMeThree().equals(""))
                        percentage++;

                    if (!user.getLookForwardToOne().equals("") || !user.getLookForwardToTwo().equals("") ||
                            !user.getLookForwardToThree().equals(""))
                        percentage++;

                    if (!user.getFriendQuestion().equals(""))
                        percentage++;

                    // The int cast truncates, so results round down; all seven checks passing
                    // gives exactly 100%.
                    myBinding.percentage.setText(((int) (((double) percentage / 11) * 100)) + "%");

                    // Stored without the percent sign, which initView adds back when the view is
                    // rebuilt.
                    user.setPercentage("" + ((int) (((double) percentage / 11) * 100)));

                    // Writes the new percentage to the user's row.
                    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);
                }
                // Type 2: the liked users changed, so the list is refilled in place and the count
                // redrawn.
                if (intent.getIntExtra("type", 0) == 2) {
                    userList.clear();
                    userList.addAll(DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().
                            where(DF_UserDao.Properties.IsILike.eq(true)).list());
                    myBinding.iLikeNum.setText(userList.size() + "");
                }
            }
        }
    };
}
