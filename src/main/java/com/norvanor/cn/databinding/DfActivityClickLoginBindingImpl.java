/*
 * A binding for the click-login screen that routes clicks on the login, register and forget texts
 * to one handler. setClickLogin stores the handler, marks it dirty and asks for a rebind;
 * executeBindings then reads and clears the flags and sets or removes the three click listeners. A
 * single ClickLoginListener is created on first use and reused for later handlers.
 */
package com.norvanor.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.BR;
import com.norvanor.cn.df_activity.DF_ClickLoginActivity;

public class DfActivityClickLoginBindingImpl extends DfActivityClickLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // cached click listener, created on first binding and reused
    public DfActivityClickLoginBindingImpl.ClickLoginListener mListener;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DfActivityClickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: the root layout at 0, registerText at 1, loginText at 2 and
    // forgetText at 3, which the next constructor uses in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DfActivityClickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.loginText.setTag(null);
        this.registerText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation; it falls inside the 0x3 mask tested in
                // executeBindings, so the first rebind always sets the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickLogin == variableId) {
            setClickLogin((DF_ClickLoginActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickLogin(@Nullable DF_ClickLoginActivity.ClickListener ClickLogin) {
        this.mClickLogin = ClickLogin;
        synchronized(this) {
            // Example: after construction the flags hold 0x2; this OR makes them 0x3, and
            // executeBindings later copies 0x3, resets the field to 0 and sets all three
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickLogin);
        // The rebind runs later, not inside this call, so several setter calls collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter call made during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DF_ClickLoginActivity.ClickListener clickLogin = mClickLogin;
        DfActivityClickLoginBindingImpl.ClickLoginListener listener = null;

        // With a null handler the listener stays null, and the block below clears the click
        // listeners of all three texts.
        if ((dirtyFlags & 0x3L) != 0 && clickLogin != null) {
            if (mListener == null) {
                mListener = new ClickLoginListener();
            }
            // withClickLogin gives back the cached instance for a non-null handler, so the views
            // keep the same listener object across rebinds.
            listener = mListener.withClickLogin(clickLogin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginText.setOnClickListener(listener);
            this.registerText.setOnClickListener(listener);
            this.forgetText.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class ClickLoginListener implements android.view.View.OnClickListener{
        public DF_ClickLoginActivity.ClickListener clickLogin;

        public ClickLoginListener withClickLogin(DF_ClickLoginActivity.ClickListener clickLogin) {
            this.clickLogin = clickLogin;
            // Returning null for a null handler lets the caller clear the views' listeners instead
            // of keeping one that would fail on click.
            return clickLogin == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // All three texts call the same onClick2, so the handler must tell them apart by the
            // view it is given.
            this.clickLogin.onClick2(arg0); 
        }
    }
}
// flag mapping
//flag 0 (0x1L): clickLogin
//flag 1 (0x2L): null
