/*
 * Installs one click listener, backed by a meet-fragment handler, on five views of a layout with a
 * RelativeLayout root, and looks up two more views by id without binding them. The constructor
 * maps the tree into eight slots, passes seven of them to the parent's fields, keeps slot 0 as the
 * root and schedules a first pass. setMeetHandler sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, wraps the handler in a reused
 * OnClickListenerImpl and sets it on addFriend, checkIn, like, openBtn and unlike, or sets null
 * when no handler is set.
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfFragmentMeetBindingImpl extends DfFragmentMeetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots: noLocationLl to 6 and people to 7. These two are found by id
        // only, so their tags are not cleared below and they get no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noLocationLl, 6);
        sViewsWithIds.put(R.id.people, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private DfFragmentMeetBindingImpl.OnClickListenerImpl mMeetHandlerOnClickAndroidViewViewOnClickListener;

    public DfFragmentMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five clickable views at 1 to 5 and the two id-only views
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DfFragmentMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: checkIn 1, openBtn 2, unlike 3, addFriend 4, like 5, noLocationLl 6, people
        // 7. A view of another type in a slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.addFriend.setTag(null);
        this.checkIn.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openBtn.setTag(null);
        this.unlike.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.meetHandler returns false and changes nothing; a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.meetHandler == variableId) {
            setMeetHandler((com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetHandler(@Nullable com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetHandler MeetHandler) {
        this.mMeetHandler = MeetHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meetHandler);
        // Only schedules executeBindings, so several setter calls before the pass runs collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step; a bit set by a setter during the pass
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetHandler meetHandler = mMeetHandler;
        android.view.View.OnClickListener meetHandlerOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit and the full-rebind bit. For example, after
        // setMeetHandler alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created once and reused; setValue retargets it and returns it.
                if (meetHandler != null) {
                    // read MeetHandler::onClick
                    meetHandlerOnClickAndroidViewViewOnClickListener = (((mMeetHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMeetHandlerOnClickAndroidViewViewOnClickListener = new DfFragmentMeetBindingImpl.OnClickListenerImpl()) : mMeetHandlerOnClickAndroidViewViewOnClickListener).setValue(meetHandler));
                }
        }
        // The five views share one listener, so the handler must tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addFriend.setOnClickListener(meetHandlerOnClickAndroidViewViewOnClickListener);
            this.checkIn.setOnClickListener(meetHandlerOnClickAndroidViewViewOnClickListener);
            this.like.setOnClickListener(meetHandlerOnClickAndroidViewViewOnClickListener);
            this.openBtn.setOnClickListener(meetHandlerOnClickAndroidViewViewOnClickListener);
            this.unlike.setOnClickListener(meetHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.df_fragment.DF_MeetFragment.MeetHandler value) {
            this.value = value;
            // Null in gives null out, and the caller then clears all five listeners.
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
        flag 0 (0x1L): MeetHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
