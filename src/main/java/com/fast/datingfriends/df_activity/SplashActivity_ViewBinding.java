package com.fast.datingfriends.df_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.datingfriends.R;

/**
 * Binds the two ad views by id. findRequiredViewAsType fails if the layout lacks a view or the
 * view has another type.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.start_ad_iv = Utils.findRequiredViewAsType(source, R.id.start_ad_iv, "field 'start_ad_iv'", ImageView.class);
        target.start_ad_skip = Utils.findRequiredViewAsType(source, R.id.start_ad_skip, "field 'start_ad_skip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws. Nulling the fields stops the activity from holding the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.start_ad_iv = null;
        target.start_ad_skip = null;
    }
}
