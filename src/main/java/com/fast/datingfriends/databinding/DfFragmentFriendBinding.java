/*
 * Declares the typed binding for the df_fragment_friend layout. It exposes three LinearLayout
 * rows, friendRequests, friendUpdates and peopleNearby, holds a bindable FriendHandler, and offers
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, returning the concrete binding typed as this class. The handler is written
 * only by the abstract setter that a subclass implements.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_fragment.DF_FriendFragment;

public abstract class DfFragmentFriendBinding extends ViewDataBinding {

    @Bindable
    protected DF_FriendFragment.FriendHandler mFriendHandler;

    public final LinearLayout friendRequests;

    public final LinearLayout friendUpdates;

    public final LinearLayout peopleNearby;

    /**
     * All three parameters share one type, so a subclass that passes them in the wrong order still
     * compiles and leaves the fields swapped. localFieldCount goes unchanged to ViewDataBinding.
     */
    protected DfFragmentFriendBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout friendRequests, LinearLayout friendUpdates, LinearLayout peopleNearby) {
        super(bindingComponent, root, localFieldCount);
        this.friendRequests = friendRequests;
        this.friendUpdates = friendUpdates;
        this.peopleNearby = peopleNearby;
    }

    public abstract void setFriendHandler(@Nullable DF_FriendFragment.FriendHandler friendHandler);

    @Nullable
    public DF_FriendFragment.FriendHandler getFriendHandler() {
        return mFriendHandler;
    }

    @NonNull
    public static DfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, if one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfFragmentFriendBinding>inflateInternal(inflater, R.layout.df_fragment_friend, root, attachToRoot, component);
    }

    @NonNull
    public static DfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfFragmentFriendBinding>inflateInternal(inflater, R.layout.df_fragment_friend, null, false, component);
    }

    public static DfFragmentFriendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfFragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a df_fragment_friend layout; the cast gives the library's
        // result this class's type.
        return (DfFragmentFriendBinding)bind(component, view, R.layout.df_fragment_friend);
    }
}
