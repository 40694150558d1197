/*
 * Declares the typed binding for the df_activity_phone_login layout. It exposes the getVerifyCode
 * text view and the inputEdt edit text, holds a bindable PhoneLoginHandler, and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind, so callers get the
 * concrete binding back typed as this class. The handler is written only through the abstract
 * setter, which a subclass implements.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;

public abstract class DfActivityPhoneLoginBinding extends ViewDataBinding {

    @Bindable
    protected DF_PhoneLoginActivity.PhoneLoginHandler mPhoneLoginHandler;

    public final TextView getVerifyCode;

    public final EditText inputEdt;

    /**
     * localFieldCount goes straight to ViewDataBinding and gives the number of observable fields
     * the subclass tracks. The two views are stored unchanged, which allows null.
     */
    protected DfActivityPhoneLoginBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView getVerifyCode, EditText inputEdt) {
        super(bindingComponent, root, localFieldCount);
        this.getVerifyCode = getVerifyCode;
        this.inputEdt = inputEdt;
    }

    public abstract void setPhoneLoginHandler(@Nullable DF_PhoneLoginActivity.PhoneLoginHandler phoneLoginHandler);

    @Nullable
    public DF_PhoneLoginActivity.PhoneLoginHandler getPhoneLoginHandler() {
        return mPhoneLoginHandler;
    }

    @NonNull
    public static DfActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, if one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.df_activity_phone_login, root, attachToRoot, component);
    }

    @NonNull
    public static DfActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.df_activity_phone_login, null, false, component);
    }

    public static DfActivityPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a df_activity_phone_login layout; the cast gives the
        // library's result this class's type.
        return (DfActivityPhoneLoginBinding)bind(component, view, R.layout.df_activity_phone_login);
    }
}
