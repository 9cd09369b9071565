/*
 * Finds seven views by id under the root and passes them by position. btnSender and btnReceiver
 * share a type, like the three text views, so a misordered id here binds the wrong widget without
 * error, and each id must exist in the layout.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityWifiUpBindingImpl extends ActivityWifiUpBinding {
    public ActivityWifiUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btnSender),
                root.findViewById(R.id.btnReceiver),
                root.findViewById(R.id.container5),
                root.findViewById(R.id.rv_devices),
                root.findViewById(R.id.tv_my_name),
                root.findViewById(R.id.tv_my_status),
                root.findViewById(R.id.tv_connection));
    }
}
