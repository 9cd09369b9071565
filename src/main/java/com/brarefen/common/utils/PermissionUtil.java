package com.brarefen.common.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.brarefen.common.widget.dialog.ConfirmDialog;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void requestResult(boolean isSuccess);
    }

    /**
     * Reports true at once when every permission is already granted. Otherwise it first explains
     * why (a ConfirmDialog with title and explain, when explainFirst), then asks the system; a
     * refusal of the explanation or of any permission reports false, with the deniedPrompt toast
     * after a system refusal when promptOnDenied.
     */
    public static void requestPermissions(ComponentActivity activity, boolean explainFirst, boolean promptOnDenied,
            String title, String explain, boolean cancelable, String deniedPrompt, PermissionCallback callback,
            String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.requestResult(true);
        } else if (explainFirst && !TextUtils.isEmpty(explain)) {
            ConfirmDialog dialog = new ConfirmDialog(activity, title, explain, new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    request(activity, promptOnDenied, deniedPrompt, callback, permissions);
                }

                @Override
                public void cancel() {
                    callback.requestResult(false);
                }
            });
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(d -> callback.requestResult(false));
            dialog.show();
        } else {
            request(activity, promptOnDenied, deniedPrompt, callback, permissions);
        }
    }

    /** Registered straight on the registry (not through the lifecycle), so it works in any state. */
    private static void request(ComponentActivity activity, boolean promptOnDenied, String deniedPrompt,
            PermissionCallback callback, String[] permissions) {
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                "common_permissions_" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.requestResult(true);
                    } else {
                        if (promptOnDenied) {
                            ToastUtil.show(deniedPrompt);
                        }
                        callback.requestResult(false);
                    }
                });
        launcher[0] = l;
        l.launch(permissions);
    }
}
