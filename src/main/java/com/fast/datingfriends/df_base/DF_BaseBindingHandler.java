/*
 * No-op click and text-change hooks for subclasses to override.
 */
package com.fast.datingfriends.df_base;

import android.text.Editable;
import android.view.View;

public class DF_BaseBindingHandler {

    public void onClick(View view){}

    public void onAfterTextChanged(Editable s){}

}
