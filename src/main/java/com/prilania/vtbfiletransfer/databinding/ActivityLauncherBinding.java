/*
 * Gives the launcher layout's container frame and the plain view masker as final fields set in the
 * constructor. Both inflate overloads resolve through inflateInternal with that layout and the
 * default component, and bind reuses an existing tree.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View masker;

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, View masker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.masker = masker;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false keep the new tree unattached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater,
                R.layout.activity_launcher, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLauncherBinding bind(@NonNull View view) {
        // Valid only for a view inflated from the launcher layout, since the result is cast.
        return (ActivityLauncherBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_launcher);
    }
}
