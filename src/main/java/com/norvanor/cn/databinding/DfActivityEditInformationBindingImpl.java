/*
 * A binding for the edit-information screen that sends clicks on twelve row layouts to one
 * EditInfoClickListener. mapBindings fills a 20-slot array from the layout, and the constructor
 * hands the slots to the base fields and to four more layouts held here. setEditInfo records the
 * handler and marks it dirty; executeBindings then sets or clears the shared listener on every
 * clickable row. One EditInformationListener is created on first use and given each new handler.
 */
package com.norvanor.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.BR;
import com.norvanor.cn.R;
import com.norvanor.cn.df_activity.DF_EditInformationActivity;

public class DfActivityEditInformationBindingImpl extends DfActivityEditInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are given fixed slots 13 through 19, after
        // the tagged views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_image2, 13);
        sViewsWithIds.put(R.id.nameText, 14);
        sViewsWithIds.put(R.id.birthText, 15);
        sViewsWithIds.put(R.id.right_image6, 16);
        sViewsWithIds.put(R.id.weightText, 17);
        sViewsWithIds.put(R.id.areaText, 18);
        sViewsWithIds.put(R.id.right_image10, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nickLayout;
    @NonNull
    public final android.widget.LinearLayout idLayout;
    @NonNull
    public final android.widget.LinearLayout introLayout;
    // cached click listener, created on first binding and reused
    public DfActivityEditInformationBindingImpl.EditInformationListener mListener;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DfActivityEditInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 20 slots cover the 13 tagged views plus the 7 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DfActivityEditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the base constructor's parameter order. Indexes 13–19 come
        // from sViewsWithIds: nameText, birthText, weightText and areaText take the slot of the
        // view with their own id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Each setTag(null) clears the layout tag by which mapBindings found the view, leaving the
        // tag free for other use.
        this.infoLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.birthLayout.setTag(null);
        this.heightLayout.setTag(null);
        this.weightLayout.setTag(null);
        this.jobLayout.setTag(null);
        this.areaLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickLayout = (android.widget.LinearLayout) bindings[2];
        this.nickLayout.setTag(null);
        this.idLayout = (android.widget.LinearLayout) bindings[3];
        this.idLayout.setTag(null);
        this.introLayout = (android.widget.LinearLayout) bindings[4];
        this.introLayout.setTag(null);
        this.signLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag; it lies inside the 0x3 mask, so the first
                // rebind sets every row listener.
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
        // The variable id is BR.editHandler even though the setter it calls is named setEditInfo.
        if (BR.editHandler == variableId) {
            setEditInfo((DF_EditInformationActivity.EditInfoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditInfo(@Nullable DF_EditInformationActivity.EditInfoClickListener EditInfo) {
        this.mEditInfo = EditInfo;
        synchronized(this) {
            // Example: starting from 0x2 after construction, this OR gives 0x3, so the next
            // executeBindings sets the listeners and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same BR.editHandler id that setVariable accepts.
        notifyPropertyChanged(BR.editHandler);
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
            // Copying and zeroing the flags under the lock means a setter call during this pass
            // requests a fresh rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DF_EditInformationActivity.EditInfoClickListener editInfo = mEditInfo;
        DfActivityEditInformationBindingImpl.EditInformationListener listener = null;

        // A null handler leaves listener null, so the rows below have their click listeners
        // removed.
        if ((dirtyFlags & 0x3L) != 0 && editInfo != null) {
            if (mListener == null) {
                mListener = new EditInformationListener();
            }
            // Reusing mListener keeps one listener object across rebinds; only its handler
            // changes.
            listener = mListener.withEditHandler(editInfo);
        }
        // All twelve rows share one listener, so the handler must identify the row from the
        // clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoLayout.setOnClickListener(listener);
            this.nameLayout.setOnClickListener(listener);
            this.genderLayout.setOnClickListener(listener);
            this.birthLayout.setOnClickListener(listener);
            this.heightLayout.setOnClickListener(listener);
            this.weightLayout.setOnClickListener(listener);
            this.jobLayout.setOnClickListener(listener);
            this.areaLayout.setOnClickListener(listener);
            this.nickLayout.setOnClickListener(listener);
            this.idLayout.setOnClickListener(listener);
            this.introLayout.setOnClickListener(listener);
            this.signLayout.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class EditInformationListener implements android.view.View.OnClickListener{
        public DF_EditInformationActivity.EditInfoClickListener editHandler;

        public EditInformationListener withEditHandler(DF_EditInformationActivity.EditInfoClickListener editHandler) {
            this.editHandler = editHandler;
            // A null handler yields null so that the caller removes the listeners instead of
            // keeping one that would throw on click.
            return editHandler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes straight to the handler, which decides what each row does.
            this.editHandler.onClick(arg0); 
        }
    }
}
// flag mapping
//flag 0 (0x1L): editHandler
//flag 1 (0x2L): null
