/*
 * Shows a check-in dialog from a fixed layout that a touch outside cannot close. The close icon
 * and the confirm text both just cancel it, and no other action is taken here.
 */
package com.fast.datingfriends.df_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseDialog;

public class DF_CheckInDialog extends DF_BaseDialog {

    public DF_CheckInDialog(Context context) {
        super(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_dialog_check_in);
        // Without this, a tap outside the dialog would dismiss it; the user has to use one of the
        // two controls below.
        setCanceledOnTouchOutside(false);
        ImageView cancelBtn = findViewById(R.id.cancelBtn);
        TextView confirm = findViewById(R.id.confirm);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
