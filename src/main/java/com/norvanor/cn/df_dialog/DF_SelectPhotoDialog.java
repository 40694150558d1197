/*
 * Bottom sheet with camera, gallery and cancel buttons. It builds on DF_BaseDialog. The two photo
 * buttons pass the constructor's Activity to PhotoUtil and then cancel the sheet. After setting
 * the content, it moves the sheet to the bottom through the base class's public layoutParams.
 */
package com.norvanor.cn.df_dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvanor.cn.R;
import com.norvanor.cn.df_base.DF_BaseDialog;

import lib.app.common.util.PhotoUtil;

public class DF_SelectPhotoDialog extends DF_BaseDialog {

    public TextView photoButton;
    public TextView galleryButton;
    public TextView cancelButton;

    public enum DialogStyle {
        TITLE, NO_TITLE
    }

    /**
     * initView runs from the constructor after this initializer, so it always sees TITLE. Changing
     * style later does not rebuild the view.
     */
    public DialogStyle style = DialogStyle.TITLE;

    public DF_SelectPhotoDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    public final void initView(Activity activity) {
        View root = null;
        switch (style) {
            case TITLE:
                root = LayoutInflater.from(getContext()).inflate(2131492958, null);
                break;
            case NO_TITLE:
            default:
                break;
        }
        // Views are found on root before it becomes the content view.
        photoButton = root.findViewById(R.id.tv_photo);
        galleryButton = root.findViewById(R.id.tv_select);
        cancelButton = root.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity passed in is handed to PhotoUtil before cancel closes the sheet.
                PhotoUtil.takePhoto(activity);
                cancel();
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the camera button, but calls pickPhoto.
                PhotoUtil.pickPhoto(activity);
                cancel();
            }
        });

        setContentView(root);
        // Overrides the centre gravity that DF_BaseDialog.initWindow set on the same attributes
        // object.
        layoutParams.gravity = Gravity.BOTTOM;
    }
}
