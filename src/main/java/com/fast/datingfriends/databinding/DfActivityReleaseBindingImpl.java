/*
 * Binds the release layout to a handler. The constructor maps nine view slots out of the inflated
 * root, two of them by view id, and schedules a first pass. setReleaseHandler stores the handler,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then attaches one shared click stub to
 * the back, delete, ivCamera, ivPhoto and release views, and an after-text stub to edt. Both stubs
 * forward events to the handler bound last, while a synchronized dirty-flag long coordinates the
 * setters with the binding passes.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityReleaseBindingImpl extends DfActivityReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title and photo carry no bindings here, so they are found by view id and land in slots 7
        // and 8 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.photo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    @Nullable
    private AfterTextChangedImpl mAfterTextChanged;

    public DfActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are the tagged views, and 7 and 8 are the id-mapped
        // title and photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DfActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Mapping tags are cleared on the six tagged views and the root; title and photo were
        // found by id and are left alone.
        this.back.setTag(null);
        this.delete.setTag(null);
        this.edt.setTag(null);
        this.ivCamera.setTag(null);
        this.ivPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.release.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so with no handler yet every listener is bound as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh. Assigning it replaces all other bits, including the
                // all-ones initial value.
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
        // Any id other than releaseHandler is rejected with false and changes nothing.
        if (BR.releaseHandler == variableId) {
            setReleaseHandler((com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseHandler(@Nullable com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler ReleaseHandler) {
        // Stored before the flag and the rebind request, so the coming pass sees the new handler.
        this.mReleaseHandler = ReleaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.releaseHandler);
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
            // Snapshot and clear under the lock; a setter running during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler releaseHandler = mReleaseHandler;
        OnClickListenerImpl releaseHandlerOnClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl releaseHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = null;

        // Example: a handler set after the first pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 0x1, so the stubs are re-pointed and reattached.
        if ((dirtyFlags & 0x3L) != 0) {



                if (releaseHandler != null) {
                    // read releaseHandler::onClick
                    releaseHandlerOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(releaseHandler));
                    // read releaseHandler::onAfterTextChanged
                    releaseHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(releaseHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the locals are null, so each click listener is removed and edt's
            // after-text callback is passed as null.
            this.back.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, releaseHandlerOnAfterTextChangedAndroidTextEditableAndroidTextTextEditableAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.ivCamera.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.ivPhoto.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.release.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler value;
        public AfterTextChangedImpl setValue(com.fast.datingfriends.df_activity.DF_ReleaseActivity.ReleaseHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs nothing instead of a
            // stub with no target.
            return value == null ? null : this;}
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
