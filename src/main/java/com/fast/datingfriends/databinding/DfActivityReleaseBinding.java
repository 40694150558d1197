/*
 * Declares the view fields and the handler variable for the df_activity_release layout, leaving
 * setReleaseHandler and the actual binding to a subclass. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout. The overloads that take no
 * component fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_ReleaseActivity;

public abstract class DfActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setReleaseHandler and read back by getReleaseHandler; it is null
   * until a handler is set.
   */
  @Bindable
  protected DF_ReleaseActivity.ReleaseHandler mReleaseHandler;

  /**
   * The subclass supplies each view from the array it maps out of the inflated layout; this
   * constructor only stores them.
   */
  protected DfActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView delete, EditText edt, ImageView ivCamera, ImageView ivPhoto,
      ImageView photo, TextView release, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.edt = edt;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.photo = photo;
    this.release = release;
    this.title = title;
  }

  public abstract void setReleaseHandler(@Nullable DF_ReleaseActivity.ReleaseHandler releaseHandler);

  @Nullable
  public DF_ReleaseActivity.ReleaseHandler getReleaseHandler() {
    return mReleaseHandler;
  }

  @NonNull
  public static DfActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed straight to inflateInternal together with the release
    // layout id.
    return ViewDataBinding.<DfActivityReleaseBinding>inflateInternal(inflater, R.layout.df_activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static DfActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DfActivityReleaseBinding>inflateInternal(inflater, R.layout.df_activity_release, null, false, component);
  }

  @NonNull
  public static DfActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view using the df_activity_release layout and casts the result to this type.
    return (DfActivityReleaseBinding)bind(component, view, R.layout.df_activity_release);
  }
}
