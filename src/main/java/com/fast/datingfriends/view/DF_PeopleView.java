/*
 * Builds a profile card for one DF_User and fills it from that user's fields. The constructor
 * inflates a data-bound layout into this view, attaches a click handler and calls initData.
 * initData clears and rebuilds the two tag lists and their label containers, then copies the
 * user's fields into the bound views and loads the head photo with rounded corners through Glide.
 * setData swaps in another user and reruns initData, so one card can show different profiles in
 * turn. The posted-time text and the star rating are drawn at random on each fill, and clicks on
 * the report and check-in views open dialogs on the host activity.
 */
package com.fast.datingfriends.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfViewPeopleBinding;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_dialog.DF_CheckInDialog;
import com.fast.datingfriends.df_dialog.DF_ReportDialog;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;

import java.util.ArrayList;
import java.util.Random;

/**
 * @Desc 用户卡片布局
 */
@SuppressLint("ViewConstructor")
public class DF_PeopleView extends RelativeLayout {
    /**
     * Set in initView before initData runs; every other method reaches the card's views through
     * this binding.
     */
    public DfViewPeopleBinding peopleBinding;
    /**
     * Holds the current user's non-empty "is me" texts, rebuilt on each fill, with one label per
     * entry.
     */
    public ArrayList<String> isMeList = new ArrayList<>();
    public ArrayList<String> forwardList = new ArrayList<>();
    public Activity activity;
    public DF_User user;

    /**
     * Both fields are assigned before initView because initData reads the user and the activity.
     */
    public DF_PeopleView(Activity activity, DF_User user) {
        super(activity);
        this.activity = activity;
        this.user = user;
        initView();
    }

    private void initView() {
        // The layout is attached to this view at once (attachToRoot true), so its views become the
        // card's children.
        peopleBinding = DataBindingUtil.inflate(LayoutInflater.from(DF_MyApplication.getAppContext()), R.layout.df_view_people, this, true);
        peopleBinding.setPeopleHandler(new PeopleHandler());
        initData();
    }

    private void initData() {
        Random random = new Random();

        // Clearing both lists and both label containers first stops a refill from setData from
        // adding a second set of tags after the old ones.
        isMeList.clear();
        forwardList.clear();
        peopleBinding.isMeLabels.removeAllViews();
        peopleBinding.forwardLabels.removeAllViews();

        // An empty string marks an unused slot, which is skipped so no blank label is drawn; a
        // null value would throw a NullPointerException here.
        if (!user.getIsMeOne().equals(""))
            isMeList.add(user.getIsMeOne());
        if (!user.getIsMeTwo().equals(""))
            isMeList.add(user.getIsMeTwo());
        if (!user.getIsMeThree().equals(""))
            isMeList.add(user.getIsMeThree());

        if (!user.getLookForwardToOne().equals(""))
            forwardList.add(user.getLookForwardToOne());
        if (!user.getLookForwardToTwo().equals(""))
            forwardList.add(user.getLookForwardToTwo());
        if (!user.getLookForwardToThree().equals(""))
            forwardList.add(user.getLookForwardToThree());

        peopleBinding.nick.setText(user.getNick());
        // The photo is loaded with a rounded-corner transformation created with 20 as its
        // argument.
        Glide.with(activity).load(user.getHeadPhoto())
                .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(activity, 20)))
                .into(peopleBinding.photo);
        // Appending an empty string turns the age into text before it is set.
        peopleBinding.age.setText(user.getAge() + "");
        // Sex 1 selects one background and one icon, and any other value selects the other pair.
        peopleBinding.age.setBackgroundResource(user.getSex() == 1 ? R.drawable.df_shape_solid_cff0000_r30 : R.drawable.df_shape_solid_cfb4063_r30);
        if (user.getSex() == 1) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.df_icon_item_like);
            peopleBinding.age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.df_icon_item_like_normal);
            peopleBinding.age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // nextInt(10) gives 0 to 9 and is added to 12 before the text is appended, so the label
        // reads 12 to 21 hours ago; for example, 5 gives "17小时前".
        peopleBinding.time.setText(random.nextInt(10) + 12 + "小时前");

        // star runs from 0 to 4 and lights star+1 stars, so a card always shows 1 to 5 yellow
        // stars; for example, 2 lights the first three.
        int star = random.nextInt(5);
        switch (star) {
            case 0:
                peopleBinding.popularityOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityTwo.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityThree.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityFive.setImageResource(R.drawable.df_star_white);
                break;
            case 1:
                peopleBinding.popularityOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityThree.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityFive.setImageResource(R.drawable.df_star_white);
                break;
            case 2:
                peopleBinding.popularityOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityFour.setImageResource(R.drawable.df_star_white);
                peopleBinding.popularityFive.setImageResource(R.drawable.df_star_white);
                break;
            case 3:
                peopleBinding.popularityOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityFour.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityFive.setImageResource(R.drawable.df_star_white);
                break;
            case 4:
                peopleBinding.popularityOne.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityTwo.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityThree.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityFour.setImageResource(R.drawable.df_star_yellow);
                peopleBinding.popularityFive.setImageResource(R.drawable.df_star_yellow);
                break;
        }

        // A false flag uses GONE, so the hidden purpose takes no space in the layout.
        peopleBinding.purposeOne.setVisibility(user.getDatingPurposeOne() ? VISIBLE : GONE);
        peopleBinding.purposeTwo.setVisibility(user.getDatingPurposeTwo() ? VISIBLE : GONE);
        peopleBinding.purposeThree.setVisibility(user.getDatingPurposeThree() ? VISIBLE : GONE);

        peopleBinding.friendQuestion.setText(user.getFriendQuestion());

        for (int i = 0; i < isMeList.size(); i++) {
            //加载布局
            TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.df_item_item_tag, peopleBinding.isMeLabels, false);
            tag.setText(isMeList.get(i));
            //添加到布局中
            peopleBinding.isMeLabels.addView(tag);
        }
        // Each text in the second list gets its own label, built from a separate tag layout.
        for (int i = 0; i < forwardList.size(); i++) {
            //加载布局
            TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.df_item_target_person_tag, peopleBinding.forwardLabels, false);
            tag.setText(forwardList.get(i));
            //添加到布局中
            peopleBinding.forwardLabels.addView(tag);
        }
        peopleBinding.height.setText(user.getHeight());
        peopleBinding.location.setText(user.getLocation());
        peopleBinding.homeTown.setText(user.getHomeTown());
    }

    /**
     * A null profile is ignored, so the card keeps showing the previous user.
     */
    public void setData(DF_User userProfile) {
        if (userProfile == null)
            return;
        user = null;
        user = userProfile;
        initData();
    }

    /**
     * Bound to the layout in initView; the clicked view's id picks the dialog, and other ids do
     * nothing.
     */
    public class PeopleHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.report:
                    new DF_ReportDialog(activity).show();
                    break;
                case R.id.checkIn:
                    new DF_CheckInDialog(activity).show();
                    break;
            }
        }
    }
}
