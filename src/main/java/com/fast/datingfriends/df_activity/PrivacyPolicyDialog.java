/*
 * Dialog that shows the privacy policy layout and closes itself from either of its two buttons.
 */
package com.fast.datingfriends.df_activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseDialog;

public class PrivacyPolicyDialog extends DF_BaseDialog {


    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_dialog_privacy_policy);

        TextView close = findViewById(R.id.close);
        TextView confirm = findViewById(R.id.confirm);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons call cancel(), so any cancel listener a caller sets runs for
                // confirm as well as close, and the outcome does not tell them apart.
                cancel();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

    }
}
