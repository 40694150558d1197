/*
 * Connects the edit-information layout to its handler. Setting the handler sets a dirty bit and
 * requests a rebind; executeBindings reads and clears the bits and gives back and all eleven row
 * layouts one shared click listener. The text and image views are located only so the base class
 * can expose them, and they get no binding work. mDirtyFlags is the shared state, guarded by the
 * binding's own lock. The reused OnClickListenerImpl forwards each tap to the most recently bound
 * handler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityEditInformationBindingImpl extends DfActivityEditInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views listed here carry ids but no binding tag, so mapBindings finds them by id and
        // stores each at the given slot of the 20-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headPhoto, 13);
        sViewsWithIds.put(R.id.nick, 14);
        sViewsWithIds.put(R.id.sex, 15);
        sViewsWithIds.put(R.id.birth, 16);
        sViewsWithIds.put(R.id.height, 17);
        sViewsWithIds.put(R.id.location, 18);
        sViewsWithIds.put(R.id.homeTown, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEditHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Slots 0 to 12 come from layout tags: 0 is the root, 1 back, then headPhotoLl, nickLl, sexLl,
     * birthLl, heightLl, locationLl, homeTownLl, purposeLl, isMeLl, lookForwardLl and
     * friendQuestionLl at 12. Slots 13 to 19 come from the id table.
     */
    public DfActivityEditInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DfActivityEditInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the base constructor's alphabetical order; for
        // example birth is slot 16 from the id table, while birthLl is slot 5 from a tag.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the tag-found views have their mapping tag cleared; the id-found views in slots 13
        // to 19 never carried one.
        this.back.setTag(null);
        this.birthLl.setTag(null);
        this.friendQuestionLl.setTag(null);
        this.headPhotoLl.setTag(null);
        this.heightLl.setTag(null);
        this.homeTownLl.setTag(null);
        this.isMeLl.setTag(null);
        this.locationLl.setTag(null);
        this.lookForwardLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickLl.setTag(null);
        this.purposeLl.setTag(null);
        this.sexLl.setTag(null);
        // Marks the root as owned by this binding, then schedules the first pass so the listeners
        // are set even before a handler exists.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, replacing the all-ones start value at construction; it
                // is inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only editHandler is accepted; other ids return false and change nothing, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.editHandler == variableId) {
            setEditHandler((com.fast.datingfriends.df_activity.DF_EditInformationActivity.EditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditHandler(@Nullable com.fast.datingfriends.df_activity.DF_EditInformationActivity.EditHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.editHandler);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is zero, so there are no observed fields whose changes could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock; a handler set during the pass
            // raises a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_EditInformationActivity.EditHandler editHandler = mEditHandler;
        android.view.View.OnClickListener editHandlerOnClickAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 from the setter or 0x2 from invalidateAll, recomputes the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler the listener stays null; otherwise one OnClickListenerImpl is
                // created once, kept in the field and retargeted on each pass.
                if (editHandler != null) {
                    // read editHandler::onClick
                    editHandlerOnClickAndroidViewViewOnClickListener = (((mEditHandlerOnClickAndroidViewViewOnClickListener == null) ? (mEditHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditHandlerOnClickAndroidViewViewOnClickListener).setValue(editHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to twelve views, so the handler must tell them apart from the
            // View it is given; a null listener removes taps from all twelve.
            this.back.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.birthLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.friendQuestionLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.headPhotoLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.heightLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.homeTownLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.isMeLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.locationLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.lookForwardLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.nickLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.purposeLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.sexLl.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of every forwarded click; it is replaced in place, so views keep the same
         * listener object across handler changes.
         */
        private com.fast.datingfriends.df_activity.DF_EditInformationActivity.EditHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_EditInformationActivity.EditHandler value) {
            this.value = value;
            // A null handler yields a null listener, so no view is ever given a listener that
            // would call onClick on null.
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
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
