/*
 * Finds the seven views by id under the root in the order the parent constructor declares them.
 * Each id must exist in the layout for the non-null fields to hold, and a view of another type
 * fails at the implicit cast.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityJournalAddBindingImpl extends ActivityJournalAddBinding {
    public ActivityJournalAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.calendarView),
                root.findViewById(R.id.constraintLayout),
                root.findViewById(R.id.iv_left),
                root.findViewById(R.id.iv_right),
                root.findViewById(R.id.recycler),
                root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_warn));
    }
}
