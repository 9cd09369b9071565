/*
 * Exposes the wifi up layout's two buttons, a frame named container5, the device list rvDevices
 * and three text views as final fields set once in the constructor. Both inflate overloads resolve
 * through inflateInternal with that layout and the app-wide default component, and bind wraps a
 * tree inflated earlier.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wwzhc.wanji.R;

public abstract class ActivityWifiUpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSender;

    @NonNull
    public final Button btnReceiver;

    @NonNull
    public final FrameLayout container5;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMyStatus;

    @NonNull
    public final TextView tvConnection;

    /**
     * The two buttons share a type, as do the three text views, so the subclass must pass them in
     * exactly this order or the fields swap without error.
     */
    protected ActivityWifiUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSender, Button btnReceiver, FrameLayout container5, RecyclerView rvDevices,
            TextView tvMyName, TextView tvMyStatus, TextView tvConnection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSender = btnSender;
        this.btnReceiver = btnReceiver;
        this.container5 = container5;
        this.rvDevices = rvDevices;
        this.tvMyName = tvMyName;
        this.tvMyStatus = tvMyStatus;
        this.tvConnection = tvConnection;
    }

    @NonNull
    public static ActivityWifiUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityWifiUpBinding>inflateInternal(inflater, R.layout.activity_wifi_up, root,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWifiUpBinding bind(@NonNull View view) {
        // The cast is valid only for a view inflated from the wifi up layout.
        return (ActivityWifiUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wifi_up);
    }
}
