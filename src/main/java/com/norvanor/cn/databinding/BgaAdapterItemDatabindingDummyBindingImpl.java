/*
 * A binding for a layout with one view and no bound expressions. It accepts the model,
 * itemEventHandler and viewHolder variables but stores none of them, so a rebind only clears the
 * dirty flags. hasPendingBindings reports true until executeBindings has run once after the last
 * invalidation.
 */
package com.norvanor.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.BR;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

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
    public final android.view.View dummyView;

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for one slot with no includes and no id-only views, so index 0 holds the
    // tagged root view that becomes dummyView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.dummyView = (android.view.View) bindings[0];
        this.dummyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the only flag set here and executeBindings never tests it; it just makes
                // hasPendingBindings true until the next rebind.
                mDirtyFlags = 0x8L;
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
        // Returns true for the three known variable ids even though the setters below drop the
        // value, so callers see the variable as accepted.
        if (BR.model == variableId) {
            setModel((Object) variable);
        }
        else if (BR.itemEventHandler == variableId) {
            setItemEventHandler((Object) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((BGABindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
    }
    public void setItemEventHandler(@Nullable Object ItemEventHandler) {
    }
    public void setViewHolder(@Nullable BGABindingViewHolder ViewHolder) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset because no view depends on any variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
