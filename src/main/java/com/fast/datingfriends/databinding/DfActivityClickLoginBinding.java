/*
 * Holds typed references to the three text views of the df_activity_click_login layout and to the
 * click handler bound to them, and offers the static entry points that inflate or bind that
 * layout. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and passes it to the overload that takes one. That overload hands the layout
 * id to ViewDataBinding. The handler field is written only by the subclass's setter; this class
 * just reads it back.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

public abstract class DfActivityClickLoginBinding extends ViewDataBinding {

    /**
     * Handler whose onClick receives taps on the agreement, login and privacy views; it is null
     * until setClickLogin runs.
     */
    @Bindable
    protected DF_ClickLoginActivity.ClickLoginHandler mClickLogin;

    public final TextView agreement;

    public final TextView loginBtn;

    public final TextView privacy;

    /**
     * Receives views the subclass has already pulled from the inflated hierarchy; localFieldCount
     * is the number of observable fields watched, which the subclass passes as zero.
     */
    protected DfActivityClickLoginBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView agreement, TextView loginBtn, TextView privacy) {
        super(bindingComponent, root, localFieldCount);
        this.agreement = agreement;
        this.loginBtn = loginBtn;
        this.privacy = privacy;
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind rather than touching
     * the views at once.
     */
    public abstract void setClickLogin(@Nullable DF_ClickLoginActivity.ClickLoginHandler clickLogin);

    @Nullable
    public DF_ClickLoginActivity.ClickLoginHandler getClickLogin() {
        return mClickLogin;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not added to it.
     */
    @NonNull
    public static DfActivityClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityClickLoginBinding>inflateInternal(inflater, R.layout.df_activity_click_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static DfActivityClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityClickLoginBinding>inflateInternal(inflater, R.layout.df_activity_click_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_activity_click_login; the cast in the two-argument
     * overload assumes the view came from that layout.
     */
    public static DfActivityClickLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityClickLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfActivityClickLoginBinding)bind(component, view, R.layout.df_activity_click_login);
    }
}
