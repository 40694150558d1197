// Stand-in for VerificationCodeInput (com.dalimao.corelibrary): a small working replacement written from this app's callers.
package com.dalimao.corelibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A row of 4 one-digit boxes; focus moves to the next empty box, and a full row is reported. */
public class VerificationCodeInput extends LinearLayout implements TextWatcher {

    /**
     * This stub always builds four boxes and ignores the layout attributes, while the library
     * reads the box count and box sizes from XML attributes.
     */
    private static final int BOX = 4;
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < BOX; i++) {
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(this);
            final int index = i;
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) return;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < BOX; i++) {
            EditText box = (EditText) getChildAt(i);
            if (box.length() == 0) {
                box.requestFocus();
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    public interface Listener {
        void onComplete(String content);
    }
}
