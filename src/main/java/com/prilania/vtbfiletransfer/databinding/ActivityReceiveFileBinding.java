/*
 * Declares no view fields, so a binding of the receive file layout serves only to inflate it or to
 * wrap an existing tree. Both inflate overloads reach inflateInternal with that layout and the
 * app-wide default component, and the constructor only forwards its arguments to the base class.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

public abstract class ActivityReceiveFileBinding extends ViewDataBinding {
    protected ActivityReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root with false gives a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityReceiveFileBinding>inflateInternal(inflater,
                R.layout.activity_receive_file, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReceiveFileBinding bind(@NonNull View view) {
        // The cast needs a view inflated from the receive file layout.
        return (ActivityReceiveFileBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_receive_file);
    }
}
