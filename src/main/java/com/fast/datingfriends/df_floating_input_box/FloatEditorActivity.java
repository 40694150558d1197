/*
 * A full-screen activity used as a bottom text editor. openDefaultEditor first stores the callback
 * and rule in static fields and then starts the activity; onCreate reads both, so they must be set
 * before it is created. Submit checks the minimum length and hands the text to the callback, while
 * the cancel button and the back key both report onCancel and close.
 */
package com.fast.datingfriends.df_floating_input_box;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fast.datingfriends.R;

/**
 * Bottom text editor. The callback and rule are kept statically for the one open editor.
 */
public class FloatEditorActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so a second openDefaultEditor call while an editor is open replaces the callback the
     * open one reports to.
     */
    private static EditorCallback mEditorCallback;
    private static InputCheckRule mCheckRule;
    private EditText etContent;

    public static void openDefaultEditor(Context context, EditorCallback callback, InputCheckRule rule) {
        mEditorCallback = callback;
        mCheckRule = rule;
        context.startActivity(new Intent(context, FloatEditorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.df_float_editor, null);
        setContentView(root);
        etContent = findViewById(R.id.et_content);
        // The filter stops typing past maxLength, so the submit check below only has to test the
        // minimum.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCheckRule.maxLength)});
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Handed over after the views are set, so the caller can adjust or fill the root before
        // the editor is drawn.
        mEditorCallback.onAttached(root);
    }

    @Override
    public void onClick(View v) {
        // Only the submit and cancel buttons use this listener, so any click that is not cancel is
        // a submit.
        if (v.getId() == R.id.tv_cancel) {
            onBackPressed();
            return;
        }
        String content = etContent.getText().toString();
        // Example: with minLength 5, "abc" has length 3 < 5, so a toast asks for at least 5
        // characters and the editor stays open.
        if (content.length() < mCheckRule.minLength) {
            Toast.makeText(this, "至少输入" + mCheckRule.minLength + "个字", Toast.LENGTH_SHORT).show();
            return;
        }
        mEditorCallback.onSubmit(content);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The cancel button routes here too, so both ways out report onCancel before finishing.
        mEditorCallback.onCancel();
        finish();
    }
}
