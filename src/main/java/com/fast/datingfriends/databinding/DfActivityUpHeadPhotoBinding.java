/*
 * Declares the views and the UpHandler variable for the df_activity_up_head_photo layout, leaving
 * setUpHandler and the actual binding to a subclass. All static inflate and bind overloads lead
 * into ViewDataBinding with that layout. When no component is given, they use DataBindingUtil's
 * default component.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity;

public abstract class DfActivityUpHeadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  @NonNull
  public final ImageView upHeadPhoto;

  /**
   * Set through the subclass's setUpHandler and returned by getUpHandler; it is null until
   * assigned.
   */
  @Bindable
  protected DF_UpHeadPhotoActivity.UpHandler mUpHandler;

  /**
   * Stores the seven views the subclass passes in, two TextViews and five ImageViews, without
   * touching them.
   */
  protected DfActivityUpHeadPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView finish, ImageView four, ImageView one,
      ImageView three, ImageView two, ImageView upHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.finish = finish;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
    this.upHeadPhoto = upHeadPhoto;
  }

  public abstract void setUpHandler(@Nullable DF_UpHeadPhotoActivity.UpHandler upHandler);

  @Nullable
  public DF_UpHeadPhotoActivity.UpHandler getUpHandler() {
    return mUpHandler;
  }

  @NonNull
  public static DfActivityUpHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityUpHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component goes straight to inflateInternal together with the layout id.
    return ViewDataBinding.<DfActivityUpHeadPhotoBinding>inflateInternal(inflater, R.layout.df_activity_up_head_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DfActivityUpHeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityUpHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DfActivityUpHeadPhotoBinding>inflateInternal(inflater, R.layout.df_activity_up_head_photo, null, false, component);
  }

  @NonNull
  public static DfActivityUpHeadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DfActivityUpHeadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view using the df_activity_up_head_photo layout and casts the result to this type.
    return (DfActivityUpHeadPhotoBinding)bind(component, view, R.layout.df_activity_up_head_photo);
  }
}
