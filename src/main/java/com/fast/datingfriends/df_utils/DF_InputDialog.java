/*
 * Builds its views in code, an EditText over a cancel and a confirm button in a vertical
 * LinearLayout, so no layout file is needed.
 */
package com.fast.datingfriends.df_utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A text field with cancel and confirm; confirm hands the text to the listener. The flag says
 * whether the back key may cancel it, as in DF_ProgressDialog.
 */
public class DF_InputDialog extends Dialog {
    /**
     * Set through setOnButtonOnClickListener; the confirm click calls it directly, so it must be
     * set before confirm can be pressed.
     */
    private ButtonOnClickListener listener;

    public interface ButtonOnClickListener {
        void onClick(String text);
    }

    public DF_InputDialog(Activity activity, boolean cancel) {
        super(activity);
        // With false, back and outside taps cannot close the dialog, so only the buttons can.
        setCancelable(cancel);
        final EditText editText = new EditText(activity);
        Button cancelBtn = new Button(activity);
        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also runs any OnCancelListener, unlike the dismiss() used by confirm.
                cancel();
            }
        });
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so an empty field is passed on as an empty
                // string.
                listener.onClick(editText.getText().toString());
                dismiss();
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);
        layout.addView(cancelBtn);
        layout.addView(confirm);
        setContentView(layout);
    }

    public void setOnButtonOnClickListener(ButtonOnClickListener listener) {
        this.listener = listener;
    }
}
