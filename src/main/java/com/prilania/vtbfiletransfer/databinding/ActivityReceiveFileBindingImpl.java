/*
 * Forwards the component and root with zero local fields; the layout contributes no views by id
 * here, so nothing is looked up.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityReceiveFileBindingImpl extends ActivityReceiveFileBinding {
    public ActivityReceiveFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
