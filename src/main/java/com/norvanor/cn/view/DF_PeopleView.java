package com.norvanor.cn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfViewPeopleBinding;
import com.norvanor.cn.df_dialog.DF_CheckInDialog;
import com.norvanor.cn.df_dialog.DF_ReportDialog;

import lib.common.base.listener.ClickTextWatcher;
import lib.common.base.model.UserProfile;
import lib.common.base.transform.RoundedCornersTransform;
import lib.image.loader.ImageLoader;
import lib.image.loader.request.ImageOptions;

import java.util.ArrayList;
import java.util.Random;

/**
 * @Desc 用户卡片布局
 */
@SuppressLint("ViewConstructor")
public class DF_PeopleView extends RelativeLayout {
    public DfViewPeopleBinding peopleBinding;
    public ArrayList<String> isMeList = new ArrayList<>();
    public ArrayList<String> forwardList = new ArrayList<>();
    public Activity activity;
    public UserProfile user;

    public DF_PeopleView(Context context, UserProfile user) {
        super(context);
        this.activity = (Activity) context;
        this.user = user;
        initView();
    }

    private void initView() {
        peopleBinding = DataBindingUtil.inflate(LayoutInflater.from(DF_MyApplication.getAppContext()), R.layout.df_view_people, this, true);
        peopleBinding.setHandler(new PeopleHandler());
        initData();
    }

    private void initData() {
        Random random = new Random();

        isMeList.clear();
        forwardList.clear();

        if (!user.getMeTag1().equals(""))
            isMeList.add(user.getMeTag1());
        if (!user.getMeTag2().equals(""))
            isMeList.add(user.getMeTag2());
        if (!user.getMeTag3().equals(""))
            isMeList.add(user.getMeTag3());

        if (!user.getForwardTag1().equals(""))
            forwardList.add(user.getForwardTag1());
        if (!user.getForwardTag2().equals(""))
            forwardList.add(user.getForwardTag2());
        if (!user.getForwardTag3().equals(""))
            forwardList.add(user.getForwardTag3());

        peopleBinding.nicknameText.setText(user.getNickname());
        ImageLoader.from(activity).load(user.getAvatarUrl())
                .withOptions(ImageOptions.forTransform(new RoundedCornersTransform(activity, 20)))
                .into(peopleBinding.avatarImage);
        peopleBinding.likeText.setText(user.getLikeCount() + "");
        peopleBinding.likeText.setBackgroundResource(user.getLikeStatus() == 1 ? R.drawable.df_shape_solid_cff0000_r30 : R.drawable.df_shape_solid_cfb4063_r30);
        if (user.getLikeStatus() == 1) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.df_icon_item_like);
            peopleBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.df_icon_item_like_normal);
            peopleBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        peopleBinding.timeText.setText(random.nextInt(10) + 12 + "小时前");

        int star = random.nextInt(5);
        switch (star) {
            case 0:
                peopleBinding.starOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starTwo.setImageResource(R.drawable.df_star_white);
                peopleBinding.starThree.setImageResource(R.drawable.df_star_white);
                peopleBinding.starFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.starFive.setImageResource(R.drawable.df_star_white);
                break;
            case 1:
                peopleBinding.starOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starThree.setImageResource(R.drawable.df_star_white);
                peopleBinding.starFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.starFive.setImageResource(R.drawable.df_star_white);
                break;
            case 2:
                peopleBinding.starOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.starFive.setImageResource(R.drawable.df_star_white);
                break;
            case 3:
                peopleBinding.starOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starFour.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starFive.setImageResource(R.drawable.df_star_white);
                break;
            case 4:
                peopleBinding.starOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starFour.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.starFive.setImageResource(R.drawable.df_star_yellow);
                break;
        }

        peopleBinding.verifiedIcon.setVisibility(user.isVerified() ? VISIBLE : GONE);
        peopleBinding.topUserIcon.setVisibility(user.isTopUser() ? VISIBLE : GONE);
        peopleBinding.onlineIcon.setVisibility(user.isOnline() ? VISIBLE : GONE);

        peopleBinding.signatureText.setText(user.getSignature());

        for (int i = 0; i < isMeList.size(); i++) {
            //加载布局
            TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.df_item_item_tag, peopleBinding.meTagLayout, false);
            tag.setText(isMeList.get(i));
            //添加到布局中
            peopleBinding.meTagLayout.addView(tag);
        }
        for (int i = 0; i < forwardList.size(); i++) {
            //加载布局
            TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.df_item_target_person_tag, peopleBinding.forwardTagLayout, false);
            tag.setText(forwardList.get(i));
            //添加到布局中
            peopleBinding.forwardTagLayout.addView(tag);
        }
        peopleBinding.ageText.setText(user.getAge());
        peopleBinding.distanceText.setText(user.getDistance());
        peopleBinding.jobText.setText(user.getJob());
    }

    public void setData(UserProfile userProfile) {
        if (userProfile == null)
            return;
        user = null;
        user = userProfile;
        initData();
    }

    public class PeopleHandler extends ClickTextWatcher {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_three_dots:
                    new DF_ReportDialog(activity).show();
                    break;
                case R.id.rl_view:
                    new DF_CheckInDialog(activity).show();
                    break;
            }
        }
    }
}
