/*
 * Shows a progress dialog with the given theme, whose image view holds a DF_ProgressCanvas
 * drawable that is started right after it is set. A touch outside never closes it, and the
 * constructor's cancel flag decides whether Back can.
 */
package com.fast.datingfriends.df_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_utils.DF_ProgressCanvas;

public class DF_ProgressDialog extends Dialog {

    private Context context;
    private boolean cancel;


    public DF_ProgressDialog(Context context, int themeResId,boolean cancel) {
        super(context, themeResId);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_dialog_progress);
        setCanceledOnTouchOutside(false);
        // Passing false also blocks the Back key, so a caller that passes false must dismiss the
        // dialog itself.
        setCancelable(cancel);
        ImageView imageView = findViewById(R.id.progress_dialog);

        DF_ProgressCanvas drawable = new DF_ProgressCanvas(Color.parseColor("#e58b5a"), 5.0F);
        imageView.setImageDrawable(drawable);

        drawable.start();
    }
}
