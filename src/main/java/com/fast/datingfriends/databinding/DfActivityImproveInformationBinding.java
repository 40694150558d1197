/*
 * Declares the binding type for df_activity_improve_information: eight view fields fixed by the
 * constructor, a bindable ImproveHandler slot, and static entry points. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a root
 * that already exists. Both end in the data-binding runtime, whose mapper returns
 * DfActivityImproveInformationBindingImpl for this layout. setImproveHandler stays abstract so
 * that the implementation can mark its bindings dirty when the handler changes.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;

public abstract class DfActivityImproveInformationBinding extends ViewDataBinding {

    /**
     * Read back by getImproveHandler and written only through setImproveHandler. While it is null,
     * the implementation attaches no listeners.
     */
    @Bindable
    protected DF_ImproveInformationActivity.ImproveHandler mImproveHandler;

    public final TextView birth;

    public final LinearLayout birthLl;

    public final ImageView boy;

    public final ImageView girl;

    public final TextView nextBtn;

    public final EditText nickEdt;

    public final TextView wantMeet;

    public final LinearLayout wantMeetLl;

    /**
     * localFieldCount is the number of observed fields for the base class; the implementation
     * passes 0.
     */
    protected DfActivityImproveInformationBinding(Object bindingComponent, View root, int localFieldCount,
                                                  TextView birth, LinearLayout birthLl, ImageView boy, ImageView girl, TextView nextBtn, EditText nickEdt, TextView wantMeet, LinearLayout wantMeetLl) {
        super(bindingComponent, root, localFieldCount);
        this.birth = birth;
        this.birthLl = birthLl;
        this.boy = boy;
        this.girl = girl;
        this.nextBtn = nextBtn;
        this.nickEdt = nickEdt;
        this.wantMeet = wantMeet;
        this.wantMeetLl = wantMeetLl;
    }

    public abstract void setImproveHandler(@Nullable DF_ImproveInformationActivity.ImproveHandler improveHandler);

    @Nullable
    public DF_ImproveInformationActivity.ImproveHandler getImproveHandler() {
        return mImproveHandler;
    }

    /**
     * Example: inflate(inflater, parent, false) uses the default component and returns a binding
     * whose root is not added to parent.
     */
    @NonNull
    public static DfActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityImproveInformationBinding>inflateInternal(inflater, R.layout.df_activity_improve_information, root, attachToRoot, component);
    }

    @NonNull
    public static DfActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityImproveInformationBinding>inflateInternal(inflater, R.layout.df_activity_improve_information, null, false, component);
    }

    public static DfActivityImproveInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityImproveInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds DfActivityImproveInformationBindingImpl for
        // this layout. A root without the matching tag throws inside the mapper instead of
        // returning.
        return (DfActivityImproveInformationBinding)bind(component, view, R.layout.df_activity_improve_information);
    }
}
