/*
 * Declares the binding type for df_activity_people_nearby. It holds the back container, the nearby
 * RecyclerView, and a slot for a NearbyHandler that the implementation must fill through
 * setNearbyHandler. Instances come from the inflate overloads, which create the view tree via
 * inflateInternal, or from bind, which wraps an existing root. Both resolve to the
 * DfActivityPeopleNearbyBindingImpl that DataBinderMapperImpl builds for
 * R.layout.df_activity_people_nearby.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity;

public abstract class DfActivityPeopleNearbyBinding extends ViewDataBinding {

    /**
     * Holds the last handler passed to setNearbyHandler; getNearbyHandler returns it as it is,
     * including null.
     */
    @Bindable
    protected DF_PeopleNearbyActivity.NearbyHandler mNearbyHandler;

    public final LinearLayout back;

    public final RecyclerView nearbyRCV;

    /**
     * The two views arrive already cast from the implementation's binding slots. They are assigned
     * once and never replaced.
     */
    protected DfActivityPeopleNearbyBinding(Object bindingComponent, View root, int localFieldCount,
                                            LinearLayout back, RecyclerView nearbyRCV) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.nearbyRCV = nearbyRCV;
    }

    public abstract void setNearbyHandler(@Nullable DF_PeopleNearbyActivity.NearbyHandler nearbyHandler);

    @Nullable
    public DF_PeopleNearbyActivity.NearbyHandler getNearbyHandler() {
        return mNearbyHandler;
    }

    @NonNull
    public static DfActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityPeopleNearbyBinding>inflateInternal(inflater, R.layout.df_activity_people_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static DfActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityPeopleNearbyBinding>inflateInternal(inflater, R.layout.df_activity_people_nearby, null, false, component);
    }

    /**
     * Example: bind(view) on a root inflated from another layout does not return a binding. It
     * throws from the mapper's tag check for this layout, because that root's tag differs from
     * "layout/df_activity_people_nearby_0".
     */
    public static DfActivityPeopleNearbyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityPeopleNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfActivityPeopleNearbyBinding)bind(component, view, R.layout.df_activity_people_nearby);
    }
}
