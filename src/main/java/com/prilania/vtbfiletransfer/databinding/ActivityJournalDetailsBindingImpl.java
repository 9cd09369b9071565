/*
 * Looks up tv_con and tv_title_name under the root and passes them to the parent in declared
 * order; swapping the two would silently bind the wrong text views.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityJournalDetailsBindingImpl extends ActivityJournalDetailsBinding {
    public ActivityJournalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_con),
                root.findViewById(R.id.tv_title_name));
    }
}
