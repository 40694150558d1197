/*
 * Builds a quit dialog in the constructor, asking for full width, content height and bottom
 * gravity. Tapping the exit text does four things in order: it starts DF_PhoneLoginActivity,
 * dismisses the dialog, calls AppUtils.reset and finishes the activity that was passed in.
 */
package com.fast.datingfriends.df_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_utils.AppUtils;

public class DF_QuiteDlg extends Dialog {

    public DF_QuiteDlg(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context activity) {
        // A window feature has to be requested before any content is set, otherwise Android
        // throws, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.df_dialog_quit, null);
        TextView tvExit = layout.findViewById(R.id.tv_exit);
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
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DF_PhoneLoginActivity.class);
                getContext().startActivity(intent);
                dismiss();
                // The constructor's context is cast here, so callers must pass an Activity or the
                // exit tap throws ClassCastException.
                final Activity caller = (Activity) activity;
                AppUtils.reset();
                caller.finish();
            }
        });
    }
}
