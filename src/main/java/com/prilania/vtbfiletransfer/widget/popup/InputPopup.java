/*
 * Shows a centred, focusable popup with a name field and a submit button, passing the trimmed text
 * to a callback. The popup, its content view and the activity live in fields of BasePopup that
 * showInputDialog fills before showing.
 */
package com.prilania.vtbfiletransfer.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.popup.BasePopup;
import com.wwzhc.wanji.R;

public class InputPopup extends BasePopup {
    public InputPopup(Activity activity) {
        this.activity = activity;
    }

    public void showInputDialog(View parent, ResultCallback callback) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_input, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        show();
        // Centred with zero offsets; the anchor is a new View created from the activity.
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);
        EditText text = contentView. findViewById(R.id.et_name);
        TextView submit = contentView.findViewById(R.id.tv_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback a tap does nothing and the popup stays open.
                if (callback != null) {
                    String str = text.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and keeps the popup open; only
                    // a non-empty name is delivered, after which the popup is dismissed.
                    if (StringUtils.isEmpty(str)) {
                        ToastUtil.show("请先输入名字");
                        return;
                    }
                    callback.onResult(str);
                    popupWindow.dismiss();
                }
            }
        });
    }
}
