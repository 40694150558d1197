/*
 * Exposes the df_view_people layout through twenty final view references, including two FlowLayout
 * containers from the zflowlayoutlib library, five popularity ImageViews and three purpose rows,
 * plus a bindable PeopleHandler. A concrete subclass hands the views to the constructor and
 * implements setPeopleHandler. Callers obtain an instance through the static inflate and bind
 * factories, which go through the data binding library with the default component unless a
 * deprecated overload passes one. The view fields are public and final, so code holding the
 * binding reads them directly.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.ibooker.zflowlayoutlib.FlowLayout;

public abstract class DfViewPeopleBinding extends ViewDataBinding {
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView checkIn;
    @NonNull
    public final FlowLayout forwardLabels;
    @NonNull
    public final TextView friendQuestion;
    @NonNull
    public final TextView height;
    @NonNull
    public final TextView homeTown;
    @NonNull
    public final FlowLayout isMeLabels;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView nick;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ImageView popularityFive;
    @NonNull
    public final ImageView popularityFour;
    @NonNull
    public final ImageView popularityOne;
    @NonNull
    public final ImageView popularityThree;
    @NonNull
    public final ImageView popularityTwo;
    @NonNull
    public final LinearLayout purposeOne;
    @NonNull
    public final LinearLayout purposeThree;
    @NonNull
    public final LinearLayout purposeTwo;
    @NonNull
    public final ImageView report;
    @NonNull
    public final TextView time;
    /**
     * Protected so the subclass setter can write it; it is null until setPeopleHandler runs, and
     * getPeopleHandler returns it unchanged.
     */
    @Bindable
    protected com.fast.datingfriends.view.DF_PeopleView.PeopleHandler mPeopleHandler;

    /**
     * The twenty view arguments are assigned one to one in the same order. Many share TextView or
     * ImageView, so a swapped argument would compile and bind the wrong view.
     */
    protected DfViewPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView age
        , TextView checkIn
        , FlowLayout forwardLabels
        , TextView friendQuestion
        , TextView height
        , TextView homeTown
        , FlowLayout isMeLabels
        , TextView location
        , TextView nick
        , ImageView photo
        , ImageView popularityFive
        , ImageView popularityFour
        , ImageView popularityOne
        , ImageView popularityThree
        , ImageView popularityTwo
        , LinearLayout purposeOne
        , LinearLayout purposeThree
        , LinearLayout purposeTwo
        , ImageView report
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.checkIn = checkIn;
        this.forwardLabels = forwardLabels;
        this.friendQuestion = friendQuestion;
        this.height = height;
        this.homeTown = homeTown;
        this.isMeLabels = isMeLabels;
        this.location = location;
        this.nick = nick;
        this.photo = photo;
        this.popularityFive = popularityFive;
        this.popularityFour = popularityFour;
        this.popularityOne = popularityOne;
        this.popularityThree = popularityThree;
        this.popularityTwo = popularityTwo;
        this.purposeOne = purposeOne;
        this.purposeThree = purposeThree;
        this.purposeTwo = purposeTwo;
        this.report = report;
        this.time = time;
    }

    /**
     * Abstract: the subclass decides how the handler reaches the views.
     */
    public abstract void setPeopleHandler(@Nullable com.fast.datingfriends.view.DF_PeopleView.PeopleHandler peopleHandler);

    @Nullable
    public com.fast.datingfriends.view.DF_PeopleView.PeopleHandler getPeopleHandler() {
        return mPeopleHandler;
    }

    @NonNull
    public static DfViewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfViewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.df_view_people; when attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<DfViewPeopleBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_view_people, root, attachToRoot, component);
    }
    @NonNull
    public static DfViewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfViewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and the layout_ attributes of
        // its root element are not applied.
        return ViewDataBinding.<DfViewPeopleBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_view_people, null, false, component);
    }
    @NonNull
    public static DfViewPeopleBinding bind(@NonNull View view) {
        // Binds an already inflated df_view_people root using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfViewPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; the view is expected to be the root of a
        // df_view_people layout.
        return (DfViewPeopleBinding)bind(component, view, com.fast.datingfriends.R.layout.df_view_people);
    }
}
