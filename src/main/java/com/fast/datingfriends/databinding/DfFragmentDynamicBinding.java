/*
 * Declares the typed binding for the df_fragment_dynamic layout. It exposes the dynamicRCV list
 * and the release text view, holds a bindable DynamicHandler, and offers static inflate and bind
 * entry points. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind, returning the concrete binding typed as
 * this class. The handler field is written only by the abstract setter that a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;

public abstract class DfFragmentDynamicBinding extends ViewDataBinding {

    @Bindable
    protected DF_DynamicFragment.DynamicHandler mDynamicHandler;

    public final RecyclerView dynamicRCV;

    public final TextView release;

    /**
     * A subclass must pass the list first and the text view second; localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected DfFragmentDynamicBinding(Object bindingComponent, View root, int localFieldCount,
                                       RecyclerView dynamicRCV, TextView release) {
        super(bindingComponent, root, localFieldCount);
        this.dynamicRCV = dynamicRCV;
        this.release = release;
    }

    public abstract void setDynamicHandler(@Nullable DF_DynamicFragment.DynamicHandler dynamicHandler);

    @Nullable
    public DF_DynamicFragment.DynamicHandler getDynamicHandler() {
        return mDynamicHandler;
    }

    @NonNull
    public static DfFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent set as default through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfFragmentDynamicBinding>inflateInternal(inflater, R.layout.df_fragment_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static DfFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfFragmentDynamicBinding>inflateInternal(inflater, R.layout.df_fragment_dynamic, null, false, component);
    }

    public static DfFragmentDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfFragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a df_fragment_dynamic layout; the cast gives the library's
        // result this class's type.
        return (DfFragmentDynamicBinding)bind(component, view, R.layout.df_fragment_dynamic);
    }
}
