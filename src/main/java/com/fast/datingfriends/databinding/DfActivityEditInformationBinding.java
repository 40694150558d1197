/*
 * Holds typed references to the views of the df_activity_edit_information layout and to the edit
 * handler bound to them, and offers static entry points that inflate or bind that layout. The
 * views fall into two groups. The LinearLayout rows and back are the tap targets. The TextViews
 * and the headPhoto ImageView sit inside those rows as display slots with no listener. Overloads
 * without a component argument pass DataBindingUtil's default component on to the overload that
 * takes one. The handler is written only by the subclass's setter and read back here.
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

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_EditInformationActivity;

public abstract class DfActivityEditInformationBinding extends ViewDataBinding {

    /**
     * Handler whose onClick receives taps on back and on every LinearLayout row; it is null until
     * setEditHandler runs.
     */
    @Bindable
    protected DF_EditInformationActivity.EditHandler mEditHandler;

    public final LinearLayout back;

    /**
     * birth, height, homeTown, location, nick and sex are plain text slots that the binding never
     * writes to; callers fill them in themselves.
     */
    public final TextView birth;

    public final LinearLayout birthLl;

    public final LinearLayout friendQuestionLl;

    /**
     * Image slot for the profile photo; no binding expression touches it.
     */
    public final ImageView headPhoto;

    public final LinearLayout headPhotoLl;

    public final TextView height;

    public final LinearLayout heightLl;

    public final TextView homeTown;

    public final LinearLayout homeTownLl;

    public final LinearLayout isMeLl;

    public final TextView location;

    public final LinearLayout locationLl;

    public final LinearLayout lookForwardLl;

    public final TextView nick;

    public final LinearLayout nickLl;

    public final LinearLayout purposeLl;

    public final TextView sex;

    public final LinearLayout sexLl;

    /**
     * The parameters arrive in alphabetical field order, so the subclass must cast each array slot
     * to match this order, not the order of the layout.
     */
    protected DfActivityEditInformationBinding(Object bindingComponent, View root, int localFieldCount,
                                               LinearLayout back, TextView birth, LinearLayout birthLl, LinearLayout friendQuestionLl,
                                               ImageView headPhoto, LinearLayout headPhotoLl, TextView height, LinearLayout heightLl,
                                               TextView homeTown, LinearLayout homeTownLl, LinearLayout isMeLl, TextView location,
                                               LinearLayout locationLl, LinearLayout lookForwardLl, TextView nick, LinearLayout nickLl,
                                               LinearLayout purposeLl, TextView sex, LinearLayout sexLl) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.birth = birth;
        this.birthLl = birthLl;
        this.friendQuestionLl = friendQuestionLl;
        this.headPhoto = headPhoto;
        this.headPhotoLl = headPhotoLl;
        this.height = height;
        this.heightLl = heightLl;
        this.homeTown = homeTown;
        this.homeTownLl = homeTownLl;
        this.isMeLl = isMeLl;
        this.location = location;
        this.locationLl = locationLl;
        this.lookForwardLl = lookForwardLl;
        this.nick = nick;
        this.nickLl = nickLl;
        this.purposeLl = purposeLl;
        this.sex = sex;
        this.sexLl = sexLl;
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind instead of setting
     * the listeners immediately.
     */
    public abstract void setEditHandler(@Nullable DF_EditInformationActivity.EditHandler editHandler);

    @Nullable
    public DF_EditInformationActivity.EditHandler getEditHandler() {
        return mEditHandler;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static DfActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityEditInformationBinding>inflateInternal(inflater, R.layout.df_activity_edit_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the root view has no parent layout
     * parameters.
     */
    @NonNull
    public static DfActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityEditInformationBinding>inflateInternal(inflater, R.layout.df_activity_edit_information, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_activity_edit_information; the cast in the
     * two-argument overload assumes that layout.
     */
    public static DfActivityEditInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfActivityEditInformationBinding)bind(component, view, R.layout.df_activity_edit_information);
    }
}
