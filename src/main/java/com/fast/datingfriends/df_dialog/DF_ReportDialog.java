/*
 * Builds a title-less report dialog in the constructor from a fixed layout, asking for full width,
 * content height and bottom gravity. Tapping the report text shows a short "report succeeded"
 * toast and cancels the dialog. No other action is taken here.
 */
package com.fast.datingfriends.df_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fast.datingfriends.R;

public class DF_ReportDialog extends Dialog {

    public DF_ReportDialog(Context context) {
        super(context);
        init();
    }

    private void init(){
        // This must come before setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.mm_dialog_report, null);
        TextView tvReport = layout.findViewById(R.id.tv_report);
        setContentView(layout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // An alpha of 1 keeps the dialog window fully opaque.
        params.alpha = 1;
        dialogWindow.setAttributes(params);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                cancel();
            }
        });
    }
}
