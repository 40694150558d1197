/*
 * Binds the verify-code layout and sends clicks on back and tvGetVerifyCode to one
 * VerifyCodeHandler, while tvPhoneNumber and vcv are only exposed as fields. The constructor fills
 * a five-slot array, passes slots 1 to 4 as back, tvGetVerifyCode, tvPhoneNumber and vcv, and
 * requests a first bind. setVerifyCodeHandler, or setVariable with the verifyCodeHandler id,
 * stores the handler and sets a dirty bit. executeBindings takes and clears the bits under the
 * object lock and attaches or removes the shared listener.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityVerifyCodeBindingImpl extends DfActivityVerifyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPhoneNumber and vcv are located by id into slots 3 and 4. mapBindings fills the root
        // at slot 0, back at slot 1 and tvGetVerifyCode at slot 2 without an entry here.
        sViewsWithIds.put(R.id.tvPhoneNumber, 3);
        sViewsWithIds.put(R.id.vcv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mVerifyCodeHandlerOnClickAndroidViewViewOnClickListener;

    public DfActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DfActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1, 2, 3, 4 follows the parent constructor's parameters back,
        // tvGetVerifyCode, tvPhoneNumber and vcv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalimao.corelibrary.VerificationCodeInput) bindings[4]
            );
        // Only the two clickable views and the root have their tags cleared; the views found by id
        // keep theirs.
        this.back.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass sets the listeners, to null if no handler
        // exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x2 alone already satisfies the
                // 0x3 mask in executeBindings.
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
        // Only the verifyCodeHandler id is handled. Other ids return false with no change, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.verifyCodeHandler == variableId) {
            setVerifyCodeHandler((com.fast.datingfriends.df_activity.DF_VerifyCodeActivity.VerifyCodeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyCodeHandler(@Nullable com.fast.datingfriends.df_activity.DF_VerifyCodeActivity.VerifyCodeHandler VerifyCodeHandler) {
        this.mVerifyCodeHandler = VerifyCodeHandler;
        synchronized(this) {
            // Bit 0x1 marks the new handler; ORing it keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyCodeHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a handler set during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_VerifyCodeActivity.VerifyCodeHandler verifyCodeHandler = mVerifyCodeHandler;
        android.view.View.OnClickListener verifyCodeHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: a handler set after construction leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created lazily and then reused, with only the handler
                // inside it changed.
                if (verifyCodeHandler != null) {
                    // read verifyCodeHandler::onClick
                    verifyCodeHandlerOnClickAndroidViewViewOnClickListener = (((mVerifyCodeHandlerOnClickAndroidViewViewOnClickListener == null) ? (mVerifyCodeHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVerifyCodeHandlerOnClickAndroidViewViewOnClickListener).setValue(verifyCodeHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and tvGetVerifyCode share one listener, so the handler's onClick has to
            // distinguish them by the view passed in. A null handler removes both listeners.
            this.back.setOnClickListener(verifyCodeHandlerOnClickAndroidViewViewOnClickListener);
            this.tvGetVerifyCode.setOnClickListener(verifyCodeHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_activity.DF_VerifyCodeActivity.VerifyCodeHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_VerifyCodeActivity.VerifyCodeHandler value) {
            this.value = value;
            // A null handler yields null, which the caller passes on to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view as it is; the listener is attached only when a non-null
            // handler has been set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
