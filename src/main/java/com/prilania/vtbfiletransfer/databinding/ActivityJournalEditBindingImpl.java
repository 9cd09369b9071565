/*
 * Resolves et_context, et_title, iv_head and tv_submit under the root, in the parent constructor's
 * order, and passes a local field count of zero. Each id must be present in the layout.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityJournalEditBindingImpl extends ActivityJournalEditBinding {
    public ActivityJournalEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.et_context),
                root.findViewById(R.id.et_title),
                root.findViewById(R.id.iv_head),
                root.findViewById(R.id.tv_submit));
    }
}
