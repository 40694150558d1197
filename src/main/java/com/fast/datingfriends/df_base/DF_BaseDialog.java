/*
 * Base dialog that every constructor sets up the same way before any content is attached. It
 * removes the title bar, sets the df_dialog_bg background and keeps the window's layout attributes
 * in a public field, so subclasses can adjust them after calling setContentView.
 */
package com.fast.datingfriends.df_base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fast.datingfriends.R;

public class DF_BaseDialog extends Dialog {
    /**
     * Filled by initWindow from the window's attributes. Subclasses such as the photo-picker sheet
     * change its gravity after they set their content.
     */
    public WindowManager.LayoutParams layoutParams;
    public DF_BaseDialog(Context context) {
        super(context);
        initWindow(context);
    }

    public DF_BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow(context);
    }

    public DF_BaseDialog(Context context, float dimAmount, int themeResId) {
        this(context, themeResId);
        // The chained constructor has already run initWindow, so only the dim amount is added on
        // top of that setup.
        getWindow().setDimAmount(dimAmount);
    }

    public final void initWindow(Context context) {
        //去除dialog的title区域，必须要放在setContentView之前，否则会报错！
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置dialog的背景
        getWindow().setBackgroundDrawableResource(R.drawable.df_dialog_bg);
        Window window = getWindow();
        //设置布局
        layoutParams = window.getAttributes();
        //设置透明度（0~1之间的浮点值，0代表全透明，1代表不透明）
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            //设置高度
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //设置gravity（居中）
            layoutParams.gravity = Gravity.CENTER;
        }
    }
}
