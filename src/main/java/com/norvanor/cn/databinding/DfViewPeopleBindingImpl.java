/*
 * Concrete binding for the people view that captures 20 views from a 21-slot array into its
 * superclass. Whenever the handler changes, it attaches one shared click listener to the action
 * text and the action image. setHandler and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits under the object's lock. Clicks on either view
 * are forwarded through a reusable PeopleClickListener to the current PeopleHandler.
 */
package com.norvanor.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.norvanor.cn.view.DF_PeopleView;

public class DfViewPeopleBindingImpl extends DfViewPeopleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 3 to 20; slots 0, 1 and 2, which hold the root and the two
     * clickable views, have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public PeopleClickListener mAClickListener;

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(2131296776, 3);
        sViewsWithIds.put(2131296727, 4);
        sViewsWithIds.put(2131296343, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(2131296781, 7);
        sViewsWithIds.put(2131296783, 8);
        sViewsWithIds.put(2131296782, 9);
        sViewsWithIds.put(2131296780, 10);
        sViewsWithIds.put(2131296779, 11);
        sViewsWithIds.put(2131296794, 12);
        sViewsWithIds.put(2131296796, 13);
        sViewsWithIds.put(2131296795, 14);
        sViewsWithIds.put(2131296550, 15);
        sViewsWithIds.put(2131296613, 16);
        sViewsWithIds.put(2131296548, 17);
        sViewsWithIds.put(2131296568, 18);
        sViewsWithIds.put(2131296663, 19);
        sViewsWithIds.put(2131296576, 20);
    }

    public DfViewPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot used, 20, so every index put in sViewsWithIds fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DfViewPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is positional: slot N must match the type and place of the matching
        // DfViewPeopleBinding constructor parameter. Changing the layout or the superclass means
        // updating this list and sViewsWithIds together.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (FlowLayout) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (FlowLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        // Only the root and the two clickable views have their tags cleared; these are the three
        // views with no entry in sViewsWithIds.
        this.actionText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id that setHandler also reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (14 == variableId) {
            setHandler((DF_PeopleView.PeopleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable DF_PeopleView.PeopleHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is ORed in, so it combines with a pending invalidate bit; either bit alone
            // makes executeBindings reapply the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvanor.cn.view.DF_PeopleView.PeopleHandler handler = mHandler;
        android.view.View.OnClickListener handlerAClickListener = null;

        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is 2, so the listeners
        // are reapplied; a snapshot of 0 skips both blocks and leaves the current listeners in
        // place.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler::onClick
                    handlerAClickListener = (((mAClickListener == null) ? (mAClickListener = new PeopleClickListener()) : mAClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler passes null here, which removes from both views any listener set by
            // an earlier handler.
            this.actionText.setOnClickListener(handlerAClickListener);
            this.actionImage.setOnClickListener(handlerAClickListener);
        }
    }
    public static class PeopleClickListener implements android.view.View.OnClickListener {
        public DF_PeopleView.PeopleHandler value;
        public PeopleClickListener setValue(DF_PeopleView.PeopleHandler value) {
            this.value = value;
            // The single wrapper instance is reused across handler changes, so after a rebind both
            // views forward to the newest handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
