/*
 * Connects the click-login layout to its handler. Setting the handler records a dirty bit and asks
 * for a rebind; executeBindings later reads and clears the bits and installs one shared listener
 * on the agreement, login and privacy views. The listener is an OnClickListenerImpl kept across
 * rebinds, which forwards each click to the handler it was last given. mDirtyFlags is the shared
 * state, and it is always read and written under the binding's own lock so that setters and the
 * rebind pass see consistent bits.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;

public class DfActivityClickLoginBindingImpl extends DfActivityClickLoginBinding  {

    /**
     * With no included layouts and no views located by id, every bound view is found through the
     * tags the layout carries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickLoginOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's hierarchy into a four-slot array: slot 0 is the RelativeLayout
     * root, 1 is loginBtn, 2 is agreement and 3 is privacy.
     */
    public DfActivityClickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DfActivityClickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried so it could be found during mapping.
        this.agreement.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it; invalidateAll
        // then schedules the first pass that installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing the all-ones initial value at construction;
                // because 0x2 lies inside the 0x3 mask, the next pass still refreshes the
                // listeners even if no handler was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickLogin is recognised, and any other id returns false with nothing changed; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.clickLogin == variableId) {
            setClickLogin((com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickLoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickLogin(@Nullable com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickLoginHandler ClickLogin) {
        this.mClickLogin = ClickLogin;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as 0x2 from invalidateAll, until
            // the next pass consumes both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.clickLogin);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched because localFieldCount is zero, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, instead of its bit being lost.
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickLoginHandler clickLogin = mClickLogin;
        android.view.View.OnClickListener clickLoginOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit and the invalidate-all bit, so either one
        // recomputes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null; otherwise the cached
                // OnClickListenerImpl is created on first use and pointed at the current handler.
                if (clickLogin != null) {
                    // read clickLogin::onClick
                    clickLoginOnClickAndroidViewViewOnClickListener = (((mClickLoginOnClickAndroidViewViewOnClickListener == null) ? (mClickLoginOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickLoginOnClickAndroidViewViewOnClickListener).setValue(clickLogin));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener; with a null handler, setOnClickListener(null)
            // removes any earlier listener, so taps do nothing.
            this.agreement.setOnClickListener(clickLoginOnClickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(clickLoginOnClickAndroidViewViewOnClickListener);
            this.privacy.setOnClickListener(clickLoginOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten on each rebind, so views already holding this instance reach the newest
         * handler.
         */
        private com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickLoginHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_ClickLoginActivity.ClickLoginHandler value) {
            this.value = value;
            // Returning null for a null handler gives the views a null listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged, so one handler method serves every view
            // that shares this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
