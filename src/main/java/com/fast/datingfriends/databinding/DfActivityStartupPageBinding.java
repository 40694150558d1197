/*
 * Holds the single icon view of the startup-page layout and declares no handler variable. The
 * static inflate and bind methods resolve through ViewDataBinding with df_activity_startup_page.
 * The overloads that take no component pass DataBindingUtil's default one.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;

public abstract class DfActivityStartupPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * icon comes from the subclass's mapped views and is only stored here.
   */
  protected DfActivityStartupPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static DfActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DfActivityStartupPageBinding>inflateInternal(inflater, R.layout.df_activity_startup_page, root, attachToRoot, component);
  }

  @NonNull
  public static DfActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DfActivityStartupPageBinding>inflateInternal(inflater, R.layout.df_activity_startup_page, null, false, component);
  }

  @NonNull
  public static DfActivityStartupPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityStartupPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view using the df_activity_startup_page layout and casts the result to this type.
    return (DfActivityStartupPageBinding)bind(component, view, R.layout.df_activity_startup_page);
  }
}
