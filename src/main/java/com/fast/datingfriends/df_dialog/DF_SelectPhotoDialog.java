/*
 * Offers a choice between taking a photo with the camera and picking one from local files, and is
 * built entirely in the constructor. Each constructor forwards its theme or dim arguments to
 * DF_BaseDialog and stores an optional LayoutType. It then calls initView, which inflates the
 * layout, wires the three options and sets bottom gravity. The camera and file options hand the
 * Activity to DF_PhotoUtil and then cancel. Getters expose the option views so callers can restyle
 * or rewire them.
 */
package com.fast.datingfriends.df_dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseDialog;
import com.fast.datingfriends.df_utils.DF_PhotoUtil;

public class  DF_SelectPhotoDialog extends DF_BaseDialog {


    /**
     * TITLE keeps the layout's title visible; NO_TITLE hides it.
     */
    public enum LayoutType {
        TITLE,NO_TITLE
    }

    /**
     * This default applies when a constructor takes no type. Constructors that take one assign it
     * before calling initView, because initView reads it only once.
     */
    private LayoutType mLayoutType = LayoutType.TITLE;
    private TextView mTvFile;
    private TextView mTvCamera;
    private TextView mTvCancel;

    public DF_SelectPhotoDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    public DF_SelectPhotoDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        initView(activity);
    }

    public DF_SelectPhotoDialog(Activity activity, float dimAmount, int themeResId) {
        super(activity, dimAmount, themeResId);
        initView(activity);
    }

    public DF_SelectPhotoDialog(Activity activity, LayoutType type) {
        super(activity);
        mLayoutType = type;
        initView(activity);
    }

    public DF_SelectPhotoDialog(Activity activity, int themeResId,LayoutType type) {
        super(activity, themeResId);
        mLayoutType = type;
        initView(activity);
    }


    public DF_SelectPhotoDialog(Activity activity, float dimAmount, int themeResId,LayoutType type) {
        super(activity, dimAmount, themeResId);
        mLayoutType = type;
        initView(activity);
    }

    /**
     * Returns the view wired in initView. Setting a new click listener on it replaces both the
     * camera action and the automatic cancel.
     */
    public TextView getFromCameraView() {
        return mTvCamera;
    }

    public TextView getFromFileView() {
        return mTvFile;
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    public LayoutType getLayoutType() {
        return mLayoutType;
    }

    private void  initView(final Activity activity) {
        // A null LayoutType passed to a constructor makes the switch below throw
        // NullPointerException.
        View view = null;

        // Both types inflate the same layout; NO_TITLE hides its title. The three text views are
        // looked up inside that view.
        switch (mLayoutType) {
            case TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.df_dialog_select_photo, null);
                break;
            case NO_TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.df_dialog_select_photo, null);
                view.findViewById(R.id.tv_title).setVisibility(View.GONE);
                break;
        }

        mTvCamera = view.findViewById(R.id.tv_camera);
        mTvFile = view.findViewById(R.id.tv_file);
        mTvCancel = view.findViewById(R.id.tv_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled right after this call returns; it does not wait for a
                // photo to be taken.
                DF_PhotoUtil.openCameraImage(activity);
                cancel();
            }
        });

        mTvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DF_PhotoUtil.openLocalImage(activity);
                cancel();
            }
        });

        setContentView(view);

        // Docks the dialog at the bottom through the layoutParams of DF_BaseDialog.
        layoutParams.gravity = Gravity.BOTTOM;
    }

}
