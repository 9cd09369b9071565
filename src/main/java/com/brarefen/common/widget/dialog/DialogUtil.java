/*
 * Builds a ConfirmDialog and shows it at once, without returning it to the caller.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message,
            ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
