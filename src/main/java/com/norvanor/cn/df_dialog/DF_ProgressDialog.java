/*
 * Waiting dialog that shows a spinning progress drawable. The constructor flag decides whether
 * back can close it, and outside touches never can.
 */
package com.norvanor.cn.df_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.norvanor.cn.R;

import lib.app.common.util.ProgressDrawable;

public class DF_ProgressDialog extends Dialog {
    public boolean cancelable;

    public DF_ProgressDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492956);
        setCanceledOnTouchOutside(false);
        // Applies the constructor flag: false blocks the back key as well.
        setCancelable(cancelable);
        ImageView imageView = this.findViewById(R.id.progressWait);
        ProgressDrawable progressDrawable = new ProgressDrawable(Color.parseColor("#e58b5a"),
                5f);
        imageView.setImageDrawable(progressDrawable);
        // Starts the drawable's animation once it is set on the image view.
        progressDrawable.start();
    }
}
