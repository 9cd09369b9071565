/*
 * Looks up iv_home, main_page, rb_mine and rb_one under the root and passes them by position to
 * the parent constructor. A view of the wrong type fails at the implicit cast.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_home),
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_mine),
                root.findViewById(R.id.rb_one));
    }
}
