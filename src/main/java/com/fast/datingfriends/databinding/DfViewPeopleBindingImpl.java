/*
 * Binds a people-profile layout: it collects the layout's views into typed fields and routes
 * clicks on the checkIn and report views to a PeopleHandler. Setting the handler marks a dirty bit
 * and requests a rebind. executeBindings later takes the dirty bits under a lock and attaches one
 * shared click listener that forwards to the current handler. The dirty flags are the only state
 * shared between the setters and the rebind pass, and every access to them is inside
 * synchronized(this).
 */
package com.fast.datingfriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.datingfriends.BR;
import com.fast.datingfriends.R;

public class DfViewPeopleBindingImpl extends DfViewPeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 21-entry bindings array that mapBindings fills, and
        // the constructor casts those slots to the typed view fields. Slots 0, 1 and 2 are absent
        // here because they are located through the layout's binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.nick, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.popularity_one, 7);
        sViewsWithIds.put(R.id.popularity_two, 8);
        sViewsWithIds.put(R.id.popularity_three, 9);
        sViewsWithIds.put(R.id.popularity_four, 10);
        sViewsWithIds.put(R.id.popularity_five, 11);
        sViewsWithIds.put(R.id.purpose_one, 12);
        sViewsWithIds.put(R.id.purpose_two, 13);
        sViewsWithIds.put(R.id.purpose_three, 14);
        sViewsWithIds.put(R.id.friendQuestion, 15);
        sViewsWithIds.put(R.id.isMeLabels, 16);
        sViewsWithIds.put(R.id.forwardLabels, 17);
        sViewsWithIds.put(R.id.height, 18);
        sViewsWithIds.put(R.id.location, 19);
        sViewsWithIds.put(R.id.homeTown, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mPeopleHandlerOnClickAndroidViewViewOnClickListener;

    public DfViewPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than 20, the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DfViewPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cc.ibooker.zflowlayoutlib.FlowLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (cc.ibooker.zflowlayoutlib.FlowLayout) bindings[16]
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
        // The root, checkIn and report carry binding tags only so mapBindings can find them, so
        // the tags are reset to null once the views are captured.
        this.checkIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listeners are set even if no handler is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the full-rebind bit
                // 0x2, which still passes the 0x3 test in executeBindings.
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
        // 11 is the id of the peopleHandler variable
        if (BR.peopleHandler == variableId) {
            setPeopleHandler((com.fast.datingfriends.view.DF_PeopleView.PeopleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeopleHandler(@Nullable com.fast.datingfriends.view.DF_PeopleView.PeopleHandler PeopleHandler) {
        this.mPeopleHandler = PeopleHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and it is ORed so that a pending full rebind
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peopleHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running meanwhile sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fast.datingfriends.view.DF_PeopleView.PeopleHandler peopleHandler = mPeopleHandler;
        OnClickListenerImpl peopleHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so both views below lose their
                // click listener. Otherwise the one cached OnClickListenerImpl is reused and
                // retargeted: swapping handler A for B leaves a single listener object that
                // forwards to B.
                if (peopleHandler != null) {
                    // read peopleHandler::onClick
                    peopleHandlerOnClickAndroidViewViewOnClickListener = (((mPeopleHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPeopleHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPeopleHandlerOnClickAndroidViewViewOnClickListener).setValue(peopleHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so the handler has to tell them apart by the clicked
            // view.
            this.checkIn.setOnClickListener(peopleHandlerOnClickAndroidViewViewOnClickListener);
            this.report.setOnClickListener(peopleHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fast.datingfriends.view.DF_PeopleView.PeopleHandler value;
        public OnClickListenerImpl setValue(com.fast.datingfriends.view.DF_PeopleView.PeopleHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller assign the result straight to the
            // views as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // handler, and only then attaches this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
