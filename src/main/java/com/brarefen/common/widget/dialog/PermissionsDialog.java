/*
 * Consent dialog for the privacy policy and user agreement, built entirely in the constructor. The
 * two link texts call back without closing the dialog, so the caller can open a document and come
 * back to the same question. The agree and refuse buttons close the dialog first and then report
 * the choice. Since it is not cancelable, it stays until one of those two buttons is pressed.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wwzhc.wanji.R;

/**
 * Asks for consent to the privacy policy (tv_privacy) and the user agreement (tv_agreement):
 * tv_agree or tv_refuse closes it, then reports the answer. Back and outside touches do nothing.
 */
public class PermissionsDialog extends Dialog {

    public interface OnPrivacyActionListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(@NonNull Context context, OnPrivacyActionListener listener) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPrivacyClick();
            }
        });
        findViewById(R.id.tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgreementClick();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog is dismissed first, onAgree runs while it is already closing
                // and may start the next screen.
                dismiss();
                listener.onAgree();
            }
        });
        findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRefuse();
            }
        });
    }
}
