package com.fast.datingfriends.df_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.datingfriends.R;

/**
 * Complaint dialog: a title and a text given by the caller, an input and a submit button. Submit
 * hands the input to the listener and closes.
 */
public class ComplaintDlg extends Dialog {

    public interface ComplaintListener {
        void onComplaint(String text);
    }

    public ComplaintDlg(Context context, String title, String content, final ComplaintListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(context).inflate(R.layout.df_dialog_complaint, null);
        ((TextView) layout.findViewById(R.id.complaint_title)).setText(title);
        ((TextView) layout.findViewById(R.id.complaint_content)).setText(content);
        final EditText input = layout.findViewById(R.id.complaint_input);
        layout.findViewById(R.id.complaint_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplaint(input.getText().toString());
                dismiss();
            }
        });
        setContentView(layout);
    }
}
