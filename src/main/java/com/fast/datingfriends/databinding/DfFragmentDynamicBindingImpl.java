/*
 * Binds the dynamic fragment's layout: dynamicRCV is exposed as a field, and clicks on release go
 * to a DynamicHandler. The constructor fills a three-slot array, passes slot 2 as dynamicRCV and
 * slot 1 as release, and requests a first bind. setDynamicHandler, or setVariable with the
 * dynamicHandler id, stores the handler and sets a dirty bit. executeBindings takes and clears the
 * bits under the object lock and attaches or removes the listener on release.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfFragmentDynamicBindingImpl extends DfFragmentDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is located by id, into slot 2. mapBindings fills the root at slot 0 and
        // release at slot 1 without an entry here.
        sViewsWithIds.put(R.id.dynamicRCV, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDynamicHandlerOnClickAndroidViewViewOnClickListener;

    public DfFragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest slot used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DfFragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, list then text view, so slot 2
        // comes before slot 1 here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // release and the root are already in the array, so their tags are cleared; dynamicRCV
        // keeps its tag.
        this.release.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass sets or clears the release listener even
        // with no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed; 0x2 alone already matches the 0x3 mask.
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
        // Only the dynamicHandler id is accepted. Others return false with no change, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.dynamicHandler == variableId) {
            setDynamicHandler((com.fast.datingfriends.df_fragment.DF_DynamicFragment.DynamicHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicHandler(@Nullable com.fast.datingfriends.df_fragment.DF_DynamicFragment.DynamicHandler DynamicHandler) {
        this.mDynamicHandler = DynamicHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change; ORing it keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicHandler);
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
            // The flags are copied and cleared together under the lock, so a handler set during
            // this pass is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_fragment.DF_DynamicFragment.DynamicHandler dynamicHandler = mDynamicHandler;
        android.view.View.OnClickListener dynamicHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: the first pass sees 0x2, and 0x2 & 0x3 = 2, so the block runs. A later
        // setDynamicHandler leaves 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is made once and reused; only the handler it wraps is
                // replaced. With a null handler, the local value stays null.
                if (dynamicHandler != null) {
                    // read dynamicHandler::onClick
                    dynamicHandlerOnClickAndroidViewViewOnClickListener = (((mDynamicHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDynamicHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDynamicHandlerOnClickAndroidViewViewOnClickListener).setValue(dynamicHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is null, this removes any click listener from release.
            this.release.setOnClickListener(dynamicHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_fragment.DF_DynamicFragment.DynamicHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_fragment.DF_DynamicFragment.DynamicHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the view through to the handler; this listener is attached only with a
            // non-null handler inside.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
