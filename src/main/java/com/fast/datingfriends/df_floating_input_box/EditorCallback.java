/*
 * The events FloatEditorActivity reports: submitted text, a cancel, and its root view once
 * inflated.
 */
package com.fast.datingfriends.df_floating_input_box;

import android.view.ViewGroup;

public interface EditorCallback {
    void onSubmit(String content);

    void onCancel();

    void onAttached(ViewGroup rootView);
}
