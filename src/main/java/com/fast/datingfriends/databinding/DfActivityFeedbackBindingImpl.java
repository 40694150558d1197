/*
 * Connects the feedback layout to its handler. Setting the handler marks a dirty bit and requests
 * a rebind; executeBindings then reads and clears the bits and gives back and confirm one shared
 * click listener. The text input and title are only located, never bound. mDirtyFlags is shared
 * between setters and the rebind pass and is always accessed under the binding's lock. One
 * OnClickListenerImpl is reused and forwards each click to the current handler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityFeedbackBindingImpl extends DfActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title and edt have ids but no binding tag, so mapBindings finds them by id and stores
        // them at slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFeedBackHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * The five slots are: 0 for the LinearLayout root, 1 for back and 2 for confirm, all found by
     * tag, then 3 for title and 4 for edt from the id table.
     */
    public DfActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DfActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so edt from slot 4 comes before title from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-found views have their mapping tags cleared; title and edt never had one.
        this.back.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding, then schedules the first pass, which sets the
        // listeners even if no handler is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones start value at construction; it lies
                // within the 0x3 mask checked by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only feedBackHandler is accepted; other ids return false with nothing changed, and a
        // wrong-typed value fails the cast.
        if (BR.feedBackHandler == variableId) {
            setFeedBackHandler((com.fast.datingfriends.df_activity.DF_FeedBackActivity.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackHandler(@Nullable com.fast.datingfriends.df_activity.DF_FeedBackActivity.FeedBackHandler FeedBackHandler) {
        this.mFeedBackHandler = FeedBackHandler;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedBackHandler);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount zero, nothing is observed and no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a handler set mid-pass raises a fresh bit
            // and forces another pass.
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_FeedBackActivity.FeedBackHandler feedBackHandler = mFeedBackHandler;
        android.view.View.OnClickListener feedBackHandlerOnClickAndroidViewViewOnClickListener = null;

        // A change in either the handler bit or the invalidate-all bit rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler keeps the listener null; otherwise the cached OnClickListenerImpl
                // is created once and pointed at this handler.
                if (feedBackHandler != null) {
                    // read feedBackHandler::onClick
                    feedBackHandlerOnClickAndroidViewViewOnClickListener = (((mFeedBackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFeedBackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedBackHandlerOnClickAndroidViewViewOnClickListener).setValue(feedBackHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and confirm share one listener, so the handler tells them apart by the View
            // passed in; a null listener removes taps from both.
            this.back.setOnClickListener(feedBackHandlerOnClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(feedBackHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind, so the views keep the same listener object while the target
         * changes.
         */
        private com.fast.datingfriends.df_activity.DF_FeedBackActivity.FeedBackHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            // Returns null for a null handler so that no listener ever forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
