/*
 * Builds the binding for a layout by finding thirteen views under the given root and passing them,
 * with the binding component and a count of 0 observed fields, to the superclass constructor. The
 * argument order must match that constructor's parameters, and an id missing from the layout
 * yields a null view.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.con_one),
                root.findViewById(R.id.con_two),
                root.findViewById(R.id.container),
                root.findViewById(R.id.linearLayout2),
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.radioGroup),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two),
                root.findViewById(R.id.statusBarView),
                root.findViewById(R.id.textView),
                root.findViewById(R.id.textView2),
                root.findViewById(R.id.textView3),
                root.findViewById(R.id.textView4));
    }
}
