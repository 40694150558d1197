/*
 * Connects a my-fragment handler to seven clickable views of a layout whose root is a
 * NestedScrollView, and looks up five more views by id for the parent's fields without binding
 * them. The constructor maps the tree into thirteen slots, clears the lookup tags of the bound
 * views and schedules a first pass. setMyHandler marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, wraps the handler in a reused
 * OnClickListenerImpl and sets it on exitBtn, feedBackLl, iLkeRl, infoRl, likeMeRl,
 * recentVisitorsLl and settingLl.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfFragmentMyBindingImpl extends DfFragmentMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views one, nick, percentage, iLikeNum and headPhoto go to slots 8 to 12;
        // they keep their tags and get no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one, 8);
        sViewsWithIds.put(R.id.nick, 9);
        sViewsWithIds.put(R.id.percentage, 10);
        sViewsWithIds.put(R.id.iLikeNum, 11);
        sViewsWithIds.put(R.id.headPhoto, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private DfFragmentMyBindingImpl.OnClickListenerImpl mMyHandlerOnClickAndroidViewViewOnClickListener;

    public DfFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the seven clickable views at 1 to 7 and the five id-only
        // views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DfFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the clickable views: likeMeRl 1, infoRl 2, iLkeRl 3, recentVisitorsLl 4,
        // feedBackLl 5, settingLl 6, exitBtn 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags used to find the bound views are cleared once the references are held; the
        // id-only views are left alone.
        this.exitBtn.setTag(null);
        this.feedBackLl.setTag(null);
        this.iLkeRl.setTag(null);
        this.infoRl.setTag(null);
        this.likeMeRl.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recentVisitorsLl.setTag(null);
        this.settingLl.setTag(null);
        setRootTag(root);
        // Flag 0x2 plus a scheduled pass, so the seven views get their listener, null if no
        // handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 alone already passes the 0x3 mask, so a pending
                // 0x1 adds nothing.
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
        if (BR.myHandler == variableId) {
            setMyHandler((com.fast.datingfriends.df_fragment.DF_MyFragment.MyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyHandler(@Nullable com.fast.datingfriends.df_fragment.DF_MyFragment.MyHandler MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the myHandler property changed, before the views
        // are rebound.
        notifyPropertyChanged(BR.myHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps any bit set during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_fragment.DF_MyFragment.MyHandler myHandler = mMyHandler;
        android.view.View.OnClickListener myHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and setMyHandler then ORs in 0x1 to give 0x3. Since
        // 0x3 & 0x3 is nonzero, one pass covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myHandler != null) {
                    // read MyHandler::onClick
                    myHandlerOnClickAndroidViewViewOnClickListener = (((mMyHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMyHandlerOnClickAndroidViewViewOnClickListener = new DfFragmentMyBindingImpl.OnClickListenerImpl()) : mMyHandlerOnClickAndroidViewViewOnClickListener).setValue(myHandler));
                }
        }
        // All seven views share one listener; the handler receives the clicked view and must
        // branch on it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.exitBtn.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.feedBackLl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.iLkeRl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.infoRl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.likeMeRl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.recentVisitorsLl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.settingLl.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_fragment.DF_MyFragment.MyHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_fragment.DF_MyFragment.MyHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs null and the views stop
            // reacting to clicks.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MyHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
