package com.fast.datingfriends.df_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.datingfriends.R;

/**
 * A title over scrollable text, with the button agreeTv under it. It is a view: the caller puts
 * it in a dialog and gives agreeTv its text and click.
 */
public class TextDialog extends LinearLayout {

    public TextView agreeTv;
    private final TextView title;
    private final TextView content;

    public TextDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.df_dialog_text, this);
        title = findViewById(R.id.text_dialog_title);
        content = findViewById(R.id.text_dialog_content);
        agreeTv = findViewById(R.id.agreeTv);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContentStr(String text) {
        content.setText(text);
    }
}
