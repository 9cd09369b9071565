/*
 * Looks up recycler and tv_warn under the root and passes them, with zero local fields, to the
 * parent in its declared order.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class FraFileBindingImpl extends FraFileBinding {
    public FraFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.recycler),
                root.findViewById(R.id.tv_warn));
    }
}
