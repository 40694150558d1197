/*
 * An abstract binding for the edit-information screen that holds the row layouts and text views
 * and the bound edit-info click handler. The constructor stores the views in the order its
 * parameters list them, and subclasses supply setEditInfo to store the handler and schedule a
 * rebind.
 */
package com.norvanor.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.df_activity.DF_EditInformationActivity;

public abstract class DfActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView signText;

  /**
   * Holds the handler stored by the last setEditInfo call, or null; the subclass reads it when it
   * sets the row click listeners.
   */
  @Bindable
  public DF_EditInformationActivity.EditInfoClickListener mEditInfo;

  /**
   * The views are assigned strictly by position, so any subclass must pass them in exactly this
   * parameter order or the fields will hold the wrong views.
   */
  public DfActivityEditInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoLayout, TextView headText, LinearLayout nameLayout,
      LinearLayout genderLayout, ImageView avatarImage, TextView nameText,
      LinearLayout birthLayout, TextView birthText, LinearLayout heightLayout,
      LinearLayout weightLayout, TextView weightText, LinearLayout jobLayout,
      LinearLayout areaLayout, TextView areaText, LinearLayout signLayout, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.headText = headText;
    this.nameLayout = nameLayout;
    this.genderLayout = genderLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.birthLayout = birthLayout;
    this.birthText = birthText;
    this.heightLayout = heightLayout;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
    this.jobLayout = jobLayout;
    this.areaLayout = areaLayout;
    this.areaText = areaText;
    this.signLayout = signLayout;
    this.signText = signText;
  }

  /**
   * Implementations store the handler and request a rebind rather than setting listeners straight
   * away.
   */
  public abstract void setEditInfo(
      @Nullable DF_EditInformationActivity.EditInfoClickListener editInfo);
}
