/*
 * Concrete binding for the profile fragment that captures the layout's views and attaches one
 * shared click listener to six layout rows whenever the handler changes. setHandler and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and applies the listener. The handler is wrapped in a
 * reusable FragmentClickListener, so every row forwards its clicks to the same MenuClickListener.
 */
package com.norvanor.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.df_fragment.DF_MyFragment;

public class DfFragmentMyBindingImpl extends DfFragmentMyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the bindings array; slots 7 to 12 come from here, and slots
     * 0 to 6 are not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created for the first non-null handler and reused for later ones, so a rebind does not
     * allocate a new wrapper.
     */
    public FragmentClickListener mHandlerClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final NestedScrollView mboundView0;

    static {
        sViewsWithIds.put(2131296744, 7);
        sViewsWithIds.put(2131296727, 8);
        sViewsWithIds.put(2131296769, 9);
        sViewsWithIds.put(2131296581, 10);
        sViewsWithIds.put(2131296564, 11);
        sViewsWithIds.put(2131297025, 12);
    }

    public DfFragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DfFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                );
        // The root and the six clickable rows are exactly the views with no entry in
        // sViewsWithIds; their tags are cleared once they are captured.
        this.editNameLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.hometownLayout.setTag(null);
        this.residenceLayout.setTag(null);
        this.purposeLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass dirty, so listeners are applied on the first executeBindings, as
        // null if no handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bit is replaced by 0x2, which still passes the 0x3 mask in
                // executeBindings, so a full rebind follows.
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
        // Only variable id 10 is accepted, the same id setHandler passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (10 == variableId) {
            setHandler((DF_MyFragment.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable DF_MyFragment.MenuClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are read and cleared together under the lock, so a setHandler during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvanor.cn.df_fragment.DF_MyFragment.MenuClickListener handler = mHandler;
        android.view.View.OnClickListener handlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the listener stays null, and the calls below remove any listener
                // left from an earlier handler.
                if (handler != null) {
                    // read handler::onClick
                    handlerClickListener = (((mHandlerClickListener == null) ? (mHandlerClickListener = new FragmentClickListener()) : mHandlerClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.editNameLayout.setOnClickListener(handlerClickListener);
            this.genderLayout.setOnClickListener(handlerClickListener);
            this.birthdayLayout.setOnClickListener(handlerClickListener);
            this.hometownLayout.setOnClickListener(handlerClickListener);
            this.residenceLayout.setOnClickListener(handlerClickListener);
            this.purposeLayout.setOnClickListener(handlerClickListener);
        }
    }
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        public DF_MyFragment.MenuClickListener value;
        public FragmentClickListener setValue(DF_MyFragment.MenuClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than a
            // wrapper with nothing to forward to.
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
