/*
 * Abstract binding for the profile fragment layout. The constructor receives the layout's views
 * already resolved and keeps them in final fields. The handler is a bindable property, so a
 * subclass can route it to click listeners. Subclasses supply the bound views and implement
 * setHandler.
 */
package com.norvanor.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.cn.df_fragment.DF_MyFragment;

public abstract class DfFragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RelativeLayout birthdayLayout;
    @NonNull
    public final TextView cardView;
    @NonNull
    public final RelativeLayout editNameLayout;
    @NonNull
    public final LinearLayout hometownLayout;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final LinearLayout purposeLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout residenceLayout;
    @NonNull
    public final TextView residenceText;
    /**
     * setHandler in the subclass stores the handler here and requests a rebind; assigning this
     * field directly requests nothing.
     */
    @Bindable
    public DF_MyFragment.MenuClickListener mHandler;

    /**
     * Parameters arrive in the order the subclass casts its bindings array, so any reordering must
     * be mirrored in that cast list; the cardView field is filled from the TextView passed as
     * cardText.
     */
    public DfFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView,
                                  TextView nicknameText, RelativeLayout editNameLayout,
                                  RelativeLayout genderLayout, RelativeLayout birthdayLayout, TextView heightText, CardView cardViewHolder, TextView cardText, LinearLayout hometownLayout,
                                  LinearLayout residenceLayout, LinearLayout purposeLayout, TextView residenceText) {
        // The base constructor runs first with the local field count from the subclass, which is
        // zero in DfFragmentMyBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nicknameText = nicknameText;
        this.editNameLayout = editNameLayout;
        this.genderLayout = genderLayout;
        this.birthdayLayout = birthdayLayout;
        this.heightText = heightText;
        this.cardView = cardText;
        this.hometownLayout = hometownLayout;
        this.residenceLayout = residenceLayout;
        this.purposeLayout = purposeLayout;
        this.residenceText = residenceText;
    }

    public abstract void setHandler(@Nullable DF_MyFragment.MenuClickListener handler);
}
