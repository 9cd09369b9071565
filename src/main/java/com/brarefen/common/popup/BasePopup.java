/*
 * Prepares a PopupWindow held by a subclass: show dims the host activity's window to alpha 0.8
 * with the dim-behind flag, and registers a dismiss listener that restores alpha 1 and clears the
 * flag. Subclasses set activity, contentView and popupWindow before calling show. show never
 * displays popupWindow itself, so the caller still has to position and show it.
 */
package com.brarefen.common.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗view基类
 */
public class BasePopup {

    protected Activity activity;

    protected View contentView;

    protected PopupWindow popupWindow;

    protected void setWindowAlpha(Activity mActivity,float alpha) {
        WindowManager.LayoutParams wl = mActivity.getWindow().getAttributes();
        wl.alpha = alpha;
        // Only exactly 1 counts as undimmed; any other alpha, including one above 1, sets the dim
        // flag.
        if (alpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(wl);
    }

    protected void show() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity,1);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity,0.8f);
    }

    public interface ResultCallback {
        /**
         * 回调结果
         */
        void onResult(Object object);
    }


}
