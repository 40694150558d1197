/*
 * An abstract binding for the click-login screen that holds the login, register and forget text
 * views and the bound click handler. Subclasses must implement setClickLogin to store the handler
 * and schedule a rebind.
 */
package com.norvanor.cn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.df_activity.DF_ClickLoginActivity;

public abstract class DfActivityClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgetText;

  /**
   * Set only through setClickLogin; reading it gives the handler stored by the last call, or null.
   */
  @Bindable
  public DF_ClickLoginActivity.ClickListener mClickLogin;

  /**
   * Subclasses must pass the three text views in this order, because they are assigned by
   * position.
   */
  public DfActivityClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginText, TextView registerText, TextView forgetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginText = loginText;
    this.registerText = registerText;
    this.forgetText = forgetText;
  }

  public abstract void setClickLogin(@Nullable DF_ClickLoginActivity.ClickListener clickLogin);
}
