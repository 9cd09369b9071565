/*
 * Shows a centered name-input popup and hands the trimmed, non-empty text to a caller's listener
 * before closing.
 */
package com.prilania.vtbfiletransfer.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.prilania.vtbfiletransfer.R;

public class PopupWindowManager extends PopupWindowBase {

    /**
     * Stores the activity in the inherited context field, which is used for inflating the layout
     * and for the anchor view.
     */
    public PopupWindowManager(Activity context) {
        mContext = context;
    }


    public void showCreateFile(View v, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_input, null, false);
        // Full width and content height; true makes it focusable so the EditText gets keyboard
        // input.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();

        // Position comes from Gravity.CENTER with zero offsets, not from the throwaway anchor
        // view.
        popWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);

        final EditText et_name = view.findViewById(R.id.et_name);
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the submit button does nothing and never dismisses the
                // popup.
                if (listener != null) {
                    String name = et_name.getText().toString().trim();
                    // Empty or whitespace-only input shows a toast and returns, so the popup stays
                    // open for another try.
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.showShort("请先输入名字");
                        return;
                    }
                    // The listener gets the name before the popup is dismissed.
                    listener.onClick(name);
                    popWindow.dismiss();
                }
            }
        });

    }
}
