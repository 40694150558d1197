/*
 * Holds seven final view references for the df_fragment_meet layout, a bindable MeetHandler field
 * and static factories that inflate the layout or bind an already inflated view. A concrete
 * subclass supplies the views through the constructor and implements setMeetHandler. The factories
 * obtain their instance through the data binding library, using the default component unless a
 * deprecated overload passes one.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_fragment.DF_MeetFragment;

public abstract class DfFragmentMeetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addFriend;
    @NonNull
    public final TextView checkIn;
    @NonNull
    public final ImageView like;
    @NonNull
    public final LinearLayout noLocationLl;
    @NonNull
    public final TextView openBtn;
    @NonNull
    public final RelativeLayout people;
    @NonNull
    public final ImageView unlike;
    /**
     * Written only by the subclass setter; it stays null until a handler is set, which leaves the
     * views without click listeners.
     */
    @Bindable
    protected DF_MeetFragment.MeetHandler mMeetHandler;

    /**
     * Argument order must match the order in which the subclass passes its mapped views; three
     * ImageViews and two TextViews share types, so a swap would compile and assign the wrong view.
     */
    protected DfFragmentMeetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addFriend
        , TextView checkIn
        , ImageView like
        , LinearLayout noLocationLl
        , TextView openBtn
        , RelativeLayout people
        , ImageView unlike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriend = addFriend;
        this.checkIn = checkIn;
        this.like = like;
        this.noLocationLl = noLocationLl;
        this.openBtn = openBtn;
        this.people = people;
        this.unlike = unlike;
    }

    public abstract void setMeetHandler(@Nullable DF_MeetFragment.MeetHandler meetHandler);

    @Nullable
    public DF_MeetFragment.MeetHandler getMeetHandler() {
        return mMeetHandler;
    }

    @NonNull
    public static DfFragmentMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: only when true is the inflated root added to
        // root.
        return ViewDataBinding.<DfFragmentMeetBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_fragment_meet, root, attachToRoot, component);
    }
    @NonNull
    public static DfFragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and the layout_ attributes of
        // its root element are dropped.
        return ViewDataBinding.<DfFragmentMeetBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_fragment_meet, null, false, component);
    }
    @NonNull
    public static DfFragmentMeetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMeetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated df_fragment_meet layout; the
        // library's result is cast to this type.
        return (DfFragmentMeetBinding)bind(component, view, com.fast.datingfriends.R.layout.df_fragment_meet);
    }
}
