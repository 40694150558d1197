/*
 * Declares the typed binding for the df_activity_verify_code layout. It exposes a back layout,
 * tvGetVerifyCode and tvPhoneNumber text views, and the vcv code-input view, holds a bindable
 * VerifyCodeHandler, and offers static inflate and bind entry points. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, returning the concrete binding typed as this class. The handler is stored
 * only through the abstract setter that a subclass implements.
 */
package com.fast.datingfriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_VerifyCodeActivity;
import com.dalimao.corelibrary.VerificationCodeInput;

public abstract class DfActivityVerifyCodeBinding extends ViewDataBinding {

    @Bindable
    protected DF_VerifyCodeActivity.VerifyCodeHandler mVerifyCodeHandler;

    public final LinearLayout back;

    public final TextView tvGetVerifyCode;

    public final TextView tvPhoneNumber;

    public final VerificationCodeInput vcv;

    /**
     * The order of the view parameters is the order a subclass must pass its array slots in;
     * swapping two views of the same type would still compile.
     */
    protected DfActivityVerifyCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout back, TextView tvGetVerifyCode, TextView tvPhoneNumber, VerificationCodeInput vcv) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPhoneNumber = tvPhoneNumber;
        this.vcv = vcv;
    }

    public abstract void setVerifyCodeHandler(@Nullable DF_VerifyCodeActivity.VerifyCodeHandler verifyCodeHandler);

    @Nullable
    public DF_VerifyCodeActivity.VerifyCodeHandler getVerifyCodeHandler() {
        return mVerifyCodeHandler;
    }

    @NonNull
    public static DfActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil, if any was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.df_activity_verify_code, root, attachToRoot, component);
    }

    @NonNull
    public static DfActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DfActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.df_activity_verify_code, null, false, component);
    }

    public static DfActivityVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a df_activity_verify_code layout; the cast gives the
        // library's result this class's type.
        return (DfActivityVerifyCodeBinding)bind(component, view, R.layout.df_activity_verify_code);
    }
}
