/*
 * Puts one click listener, backed by a friend-fragment handler, on three LinearLayout rows of a
 * layout whose root is also a LinearLayout. The constructor maps the view tree into four slots,
 * passes slots 1 to 3 to the parent's row fields, keeps slot 0 as the root and schedules a first
 * pass. setFriendHandler sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the object lock, wraps the handler in one reused OnClickListenerImpl and
 * sets it on all three rows, or sets null when there is no handler.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;

public class DfFragmentFriendBindingImpl extends DfFragmentFriendBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private DfFragmentFriendBindingImpl.OnClickListenerImpl mFriendHandlerOnClickAndroidViewViewOnClickListener;

    public DfFragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three rows at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DfFragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the references are
        // held.
        this.friendRequests.setTag(null);
        this.friendUpdates.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleNearby.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 and a scheduled pass, so the rows get their listener, null if no
        // handler was ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already falls inside the 0x3 mask checked in
                // executeBindings, so a pending 0x1 adds nothing.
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

    /**
     * Only BR.friendHandler is known here; any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.friendHandler == variableId) {
            setFriendHandler((com.fast.datingfriends.df_fragment.DF_FriendFragment.FriendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendHandler(@Nullable com.fast.datingfriends.df_fragment.DF_FriendFragment.FriendHandler FriendHandler) {
        this.mFriendHandler = FriendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_fragment.DF_FriendFragment.FriendHandler friendHandler = mFriendHandler;
        android.view.View.OnClickListener friendHandlerOnClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 is 2, so this runs; with no handler
        // yet the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (friendHandler != null) {
                    // read FriendHandler::onClick
                    friendHandlerOnClickAndroidViewViewOnClickListener = (((mFriendHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFriendHandlerOnClickAndroidViewViewOnClickListener = new DfFragmentFriendBindingImpl.OnClickListenerImpl()) : mFriendHandlerOnClickAndroidViewViewOnClickListener).setValue(friendHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.friendRequests.setOnClickListener(friendHandlerOnClickAndroidViewViewOnClickListener);
            this.friendUpdates.setOnClickListener(friendHandlerOnClickAndroidViewViewOnClickListener);
            this.peopleNearby.setOnClickListener(friendHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_fragment.DF_FriendFragment.FriendHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_fragment.DF_FriendFragment.FriendHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install a null listener, so the
            // rows stop reacting to clicks.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so the single handler serves all three rows and must
            // tell them apart from the view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FriendHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
