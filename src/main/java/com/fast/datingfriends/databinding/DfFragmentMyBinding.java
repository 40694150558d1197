/*
 * Holds twelve final view references for the df_fragment_my layout, among them a CardView, plus a
 * bindable MyHandler field and static factories that inflate the layout or bind an inflated view.
 * A concrete subclass passes the views to the constructor and implements setMyHandler. The
 * factories get their instance from the data binding library, using the default component unless
 * the deprecated overloads pass one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.df_fragment.DF_MyFragment;

public abstract class DfFragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView exitBtn;
    @NonNull
    public final LinearLayout feedBackLl;
    @NonNull
    public final ImageView headPhoto;
    @NonNull
    public final TextView iLikeNum;
    @NonNull
    public final RelativeLayout iLkeRl;
    @NonNull
    public final RelativeLayout infoRl;
    @NonNull
    public final RelativeLayout likeMeRl;
    @NonNull
    public final TextView nick;
    @NonNull
    public final CardView one;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final LinearLayout recentVisitorsLl;
    @NonNull
    public final LinearLayout settingLl;
    /**
     * Protected so the subclass setter can write it; getMyHandler returns it as is, which is null
     * before any handler is set.
     */
    @Bindable
    protected DF_MyFragment.MyHandler mMyHandler;

    /**
     * The twelve view arguments are assigned one to one. Their order must match the subclass's
     * super call, because several share a type and a swap would still compile.
     */
    protected DfFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exitBtn
        , LinearLayout feedBackLl
        , ImageView headPhoto
        , TextView iLikeNum
        , RelativeLayout iLkeRl
        , RelativeLayout infoRl
        , RelativeLayout likeMeRl
        , TextView nick
        , CardView one
        , TextView percentage
        , LinearLayout recentVisitorsLl
        , LinearLayout settingLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitBtn = exitBtn;
        this.feedBackLl = feedBackLl;
        this.headPhoto = headPhoto;
        this.iLikeNum = iLikeNum;
        this.iLkeRl = iLkeRl;
        this.infoRl = infoRl;
        this.likeMeRl = likeMeRl;
        this.nick = nick;
        this.one = one;
        this.percentage = percentage;
        this.recentVisitorsLl = recentVisitorsLl;
        this.settingLl = settingLl;
    }

    /**
     * The implementation stores the handler and schedules a rebind; a null handler removes the
     * click listeners.
     */
    public abstract void setMyHandler(@Nullable DF_MyFragment.MyHandler myHandler);

    @Nullable
    public DF_MyFragment.MyHandler getMyHandler() {
        return mMyHandler;
    }

    @NonNull
    public static DfFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.df_fragment_my into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DfFragmentMyBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_fragment_my, root, attachToRoot, component);
    }
    @NonNull
    public static DfFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and the layout_ attributes of the
        // root element are not applied.
        return ViewDataBinding.<DfFragmentMyBinding>inflateInternal(inflater, com.fast.datingfriends.R.layout.df_fragment_my, null, false, component);
    }
    @NonNull
    public static DfFragmentMyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DfFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated df_fragment_my layout; the library's
        // result is cast to this type.
        return (DfFragmentMyBinding)bind(component, view, com.fast.datingfriends.R.layout.df_fragment_my);
    }
}
