/*
 * Holds typed references to the df_activity_feedback layout's back row, confirm button, text input
 * and title, plus the handler that receives their clicks. It also offers static entry points that
 * inflate or bind that layout. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overload that takes one. The handler field is set only by
 * the subclass's setter and read back by the getter here.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_FeedBackActivity;

public abstract class DfActivityFeedbackBinding extends ViewDataBinding {

    /**
     * Receives clicks from back and confirm only; it is null until setFeedBackHandler runs.
     */
    @Bindable
    protected DF_FeedBackActivity.FeedBackHandler mFeedBackHandler;

    public final LinearLayout back;

    public final TextView confirm;

    /**
     * Text input and title are located so callers can reach them, but no binding expression reads
     * or writes them.
     */
    public final EditText edt;

    public final TextView title;

    /**
     * Views arrive in alphabetical field order; the subclass matches that order when it casts its
     * binding array slots.
     */
    protected DfActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout back, TextView confirm, EditText edt, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.confirm = confirm;
        this.edt = edt;
        this.title = title;
    }

    /**
     * The subclass stores the handler, sets a dirty bit and schedules a rebind rather than
     * updating listeners directly.
     */
    public abstract void setFeedBackHandler(@Nullable DF_FeedBackActivity.FeedBackHandler feedBackHandler);

    @Nullable
    public DF_FeedBackActivity.FeedBackHandler getFeedBackHandler() {
        return mFeedBackHandler;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters; the inflated view is not
     * added to it.
     */
    @NonNull
    public static DfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityFeedbackBinding>inflateInternal(inflater, R.layout.df_activity_feedback, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static DfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityFeedbackBinding>inflateInternal(inflater, R.layout.df_activity_feedback, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_activity_feedback; the cast in the two-argument
     * overload relies on that.
     */
    public static DfActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfActivityFeedbackBinding)bind(component, view, R.layout.df_activity_feedback);
    }
}
