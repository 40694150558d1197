/*
 * Binds a layout that has back and finish text views, an upHeadPhoto view and four image views
 * with the ids one to four, and sends clicks on back, finish and upHeadPhoto to a single
 * UpHandler. The constructor fills an eight-slot view array, passes the seven non-root views to
 * the parent class, and requests a first bind. setUpHandler, or setVariable with the upHandler id,
 * stores the handler and marks it dirty. executeBindings reads and clears the dirty bits under the
 * object lock and attaches or removes one shared listener on all three clickable views.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityUpHeadPhotoBindingImpl extends DfActivityUpHeadPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four image views are located by id into slots 4 to 7. mapBindings fills slots 0 to
        // 3, the root and the views the constructor clears tags on, without an entry here.
        sViewsWithIds.put(R.id.one, 4);
        sViewsWithIds.put(R.id.two, 5);
        sViewsWithIds.put(R.id.three, 6);
        sViewsWithIds.put(R.id.four, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUpHandlerOnClickAndroidViewViewOnClickListener;

    public DfActivityUpHeadPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DfActivityUpHeadPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // These three views and the root were already read into the array, so their tags are
        // cleared. The image views at slots 4 to 7 carry no listener and keep their tags.
        this.back.setTag(null);
        this.finish.setTag(null);
        this.upHeadPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass attach the listener, or clear it, before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x2 on its own already matches the 0x3
                // mask used in executeBindings.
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
        // Only the upHandler id is accepted. Other ids return false and change nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.upHandler == variableId) {
            setUpHandler((com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity.UpHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpHandler(@Nullable com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity.UpHandler UpHandler) {
        this.mUpHandler = UpHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler change; ORing it preserves a pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upHandler);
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
            // The flags are taken and reset in one locked step, so a handler set while this pass
            // runs leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity.UpHandler upHandler = mUpHandler;
        android.view.View.OnClickListener upHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: a fresh binding has the flags at 0x2, and 0x2 & 0x3 = 2, so this runs. A later
        // setUpHandler gives 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused; each pass only rewraps it around
                // the current handler.
                if (upHandler != null) {
                    // read upHandler::onClick
                    upHandlerOnClickAndroidViewViewOnClickListener = (((mUpHandlerOnClickAndroidViewViewOnClickListener == null) ? (mUpHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUpHandlerOnClickAndroidViewViewOnClickListener).setValue(upHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views receive the same listener, so the handler's onClick must tell them
            // apart by the view it is given. A null handler clears the listener on all three.
            this.back.setOnClickListener(upHandlerOnClickAndroidViewViewOnClickListener);
            this.finish.setOnClickListener(upHandlerOnClickAndroidViewViewOnClickListener);
            this.upHeadPhoto.setOnClickListener(upHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity.UpHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity.UpHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after a non-null handler has been stored here.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
