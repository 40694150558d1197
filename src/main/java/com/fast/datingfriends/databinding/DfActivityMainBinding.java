/*
 * Declares the binding type for df_activity_main, exposing the banner container and the navigation
 * bar as final fields set once by the subclass constructor. It has no bindable variables. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal and the bind
 * overloads wrap a root that is already inflated; the shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class DfActivityMainBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;

    public final EasyNavigationBar mNavigationBar;

    /**
     * Both views arrive already located from the subclass's binding slots; this class never looks
     * them up.
     */
    protected DfActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
                                    FrameLayout bannerContainer, EasyNavigationBar mNavigationBar) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.mNavigationBar = mNavigationBar;
    }

    @NonNull
    public static DfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityMainBinding>inflateInternal(inflater, R.layout.df_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static DfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<DfActivityMainBinding>inflateInternal(inflater, R.layout.df_activity_main, null, false, component);
    }

    public static DfActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws unless view's tag is "layout/df_activity_main_0", the string that
        // DataBinderMapperImpl.getDataBinder tests for this layout.
        return (DfActivityMainBinding)bind(component, view, R.layout.df_activity_main);
    }
}
