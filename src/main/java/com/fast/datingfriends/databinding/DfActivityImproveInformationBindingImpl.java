/*
 * Binds the improve-information screen's views to a single ImproveHandler. After the handler is
 * set or the binding is invalidated, executeBindings routes clicks on birthLl, boy, girl, nextBtn
 * and wantMeetLl, and after-text events from nickEdt, to that handler. Pending work is a bitmask
 * guarded by synchronized(this): 0x1 marks a handler change and 0x2 a full invalidate.
 * setImproveHandler and invalidateAll set a bit and request a rebind, and executeBindings copies
 * and clears the mask before acting. Two listener stubs are created on first need and then reused,
 * each repointed at the current handler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityImproveInformationBindingImpl extends DfActivityImproveInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 7 and 8, after the root and the six tagged views in slots 0
        // to 6, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.birth, 7);
        sViewsWithIds.put(R.id.wantMeet, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mImproveHandlerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private AfterTextChangedImpl mImproveHandlerOnAfterTextChanged;

    public DfActivityImproveInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DfActivityImproveInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The binding tags are cleared once the views are collected. birth and wantMeet are not
        // touched because they were found by id.
        this.birthLl.setTag(null);
        this.boy.setTag(null);
        this.girl.setTag(null);
        this.nextBtn.setTag(null);
        this.nickEdt.setTag(null);
        this.wantMeetLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // executeBindings, which, with no handler yet, sets every listener and the watcher to
        // null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value passes the 0x3 test in executeBindings, so 0x2 alone is
                // enough to rebind everything.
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
        // Any other id returns false and changes nothing. For BR.improveHandler, a value that is
        // not an ImproveHandler throws ClassCastException at the cast.
        if (BR.improveHandler == variableId) {
            setImproveHandler((com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImproveHandler(@Nullable com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler ImproveHandler) {
        this.mImproveHandler = ImproveHandler;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // mask, so a change is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.improveHandler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local. A setter call during this pass sets its bit again
        // after the clear, so the next pass picks it up.
        com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler improveHandler = mImproveHandler;
        android.view.View.OnClickListener improveHandlerOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged improveHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves both locals null, which removes the click listeners and
                // the text watcher below.
                if (improveHandler != null) {
                    // read improveHandler::onClick
                    improveHandlerOnClickAndroidViewViewOnClickListener = (((mImproveHandlerOnClickAndroidViewViewOnClickListener == null) ? (mImproveHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mImproveHandlerOnClickAndroidViewViewOnClickListener).setValue(improveHandler));
                    // read improveHandler::onAfterTextChanged
                    improveHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = (((mImproveHandlerOnAfterTextChanged == null) ? (mImproveHandlerOnAfterTextChanged = new AfterTextChangedImpl()) : mImproveHandlerOnAfterTextChanged).setValue(improveHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.birthLl.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.boy.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            this.nextBtn.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, improveHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.wantMeetLl.setOnClickListener(improveHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener to detach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, since setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler value;
        public AfterTextChangedImpl setValue(com.fast.datingfriends.df_activity.DF_ImproveInformationActivity.ImproveHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
