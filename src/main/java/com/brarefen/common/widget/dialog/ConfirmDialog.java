/*
 * Dialog that shows a title and a message and reports the user's choice through OnConfirmListener.
 * The constructor builds the whole view, and an empty or null title hides the title row.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wwzhc.wanji.R;

/** A question with 取消 (tv_cancel) and 确定 (tv_confirm); either button closes it first. */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }

    /**
     * listener is called without a null check, so it must not be null when either button is
     * clicked.
     */
    public ConfirmDialog(@NonNull Context context, String title, String message, OnConfirmListener listener) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_confirm_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener, so the callback can open another dialog or
                // screen while this one is already closing.
                dismiss();
                listener.confirm();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.cancel();
            }
        });
    }
}
