/*
 * Binds the phone-login layout to a handler object. The constructor pulls the views out of the
 * inflated root once, and setPhoneLoginHandler later marks the handler dirty and asks for a
 * rebind. A dirty-flag long, guarded by synchronizing on the binding, records what changed.
 * executeBindings snapshots and clears that long, then attaches the handler as a click listener on
 * the verify-code view and as an after-text-changed callback on the input field. Two reusable
 * listener stubs forward those events to whichever handler was bound last.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.BR;

public class DfActivityPhoneLoginBindingImpl extends DfActivityPhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor body calls invalidateAll, which replaces them with
     * 0x2. Later, bit 0x1 marks a new handler and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    @Nullable
    private AfterTextChangedImpl mAfterTextChanged;

    public DfActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged views: slot 0 is the root
        // LinearLayout, slot 1 the EditText and slot 2 the TextView. No included layouts or
        // id-only views exist here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DfActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.getVerifyCode.setTag(null);
        this.inputEdt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners get bound even before any handler
        // is set; they are null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3
            // mask in executeBindings, so everything is refreshed anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the phoneLoginHandler id is accepted; any other id returns false and changes
        // nothing.
        if (BR.phoneLoginHandler == variableId) {
            setPhoneLoginHandler((com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneLoginHandler(@Nullable com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler PhoneLoginHandler) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // handler.
        this.mPhoneLoginHandler = PhoneLoginHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the phoneLoginHandler property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.phoneLoginHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler phoneLoginHandler = mPhoneLoginHandler;
        OnClickListenerImpl phoneLoginHandlerOnClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl phoneLoginHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = null;

        // Example: after setPhoneLoginHandler on an already bound view the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so the listeners are rebuilt. After invalidateAll the flags are 0x2
        // and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, so the verify-code click listener is
                // removed below and the after-text callback is passed as null.
                if (phoneLoginHandler != null) {
                    // read phoneLoginHandler::onClick
                    phoneLoginHandlerOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(phoneLoginHandler));
                    // read phoneLoginHandler::onAfterTextChanged
                    phoneLoginHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(phoneLoginHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.getVerifyCode.setOnClickListener(phoneLoginHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text-changed callback is supplied; the before-text and on-text
            // callbacks and the inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, phoneLoginHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings install no listener rather
            // than one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler value;
        public AfterTextChangedImpl setValue(com.fast.datingfriends.df_activity.DF_PhoneLoginActivity.PhoneLoginHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to the handler's onAfterTextChanged.
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
