/*
 * Binds a layout whose root LinearLayout holds a back view and the nearbyRCV list, and routes
 * clicks on back to a NearbyHandler. The constructor fills a three-slot view array, passes the
 * back and list views to the parent class, and requests a first bind. setNearbyHandler, or
 * setVariable with the nearbyHandler id, stores the handler and marks it dirty. executeBindings
 * then reads and clears the dirty bits and attaches or removes the click listener. The handler
 * field and mDirtyFlags are shared between the setters and the binding pass, and every access to
 * the flags takes the object lock.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfActivityPeopleNearbyBindingImpl extends DfActivityPeopleNearbyBinding {

    /**
     * With no included layouts, mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only nearbyRCV is located by its id, into slot 2; mapBindings fills the root slot 0 and
        // slot 1 without an entry here.
        sViewsWithIds.put(R.id.nearbyRCV, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mNearbyHandlerOnClickAndroidViewViewOnClickListener;

    public DfActivityPeopleNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest slot used, 2, plus one; a larger slot index in
        // sViewsWithIds would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DfActivityPeopleNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so there is nothing for onFieldChange to
        // track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // mapBindings has already put back and the root into the array, so their tags are cleared
        // here.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first binding pass attaches the listener even if no
        // handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because bit 0x2 on its own already
                // satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending: 0x1 for a handler change, or 0x2 for a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the nearbyHandler id is accepted. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type for this id makes the cast throw
        // ClassCastException.
        if (BR.nearbyHandler == variableId) {
            setNearbyHandler((com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity.NearbyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearbyHandler(@Nullable com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity.NearbyHandler NearbyHandler) {
        this.mNearbyHandler = NearbyHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change, and ORing it keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.nearbyHandler);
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity.NearbyHandler nearbyHandler = mNearbyHandler;
        android.view.View.OnClickListener nearbyHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setNearbyHandler the flags are 0x1, and 0x1 & 0x3 = 1, so this block
        // runs. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // A single OnClickListenerImpl is created on first use and reused afterwards, with
                // only its handler replaced. With a null handler, the local listener stays null.
                if (nearbyHandler != null) {
                    // read nearbyHandler::onClick
                    nearbyHandlerOnClickAndroidViewViewOnClickListener = (((mNearbyHandlerOnClickAndroidViewViewOnClickListener == null) ? (mNearbyHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNearbyHandlerOnClickAndroidViewViewOnClickListener).setValue(nearbyHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is null, passing null here removes any click listener on back.
            this.back.setOnClickListener(nearbyHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity.NearbyHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity.NearbyHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. executeBindings attaches this instance
            // only after giving it a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
