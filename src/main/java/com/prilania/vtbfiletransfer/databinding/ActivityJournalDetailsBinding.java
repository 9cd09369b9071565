/*
 * Exposes the two text views of the journal details layout, tvCon and tvTitleName, set once
 * through the constructor. Inflating goes through inflateInternal with that layout and the
 * app-wide default component, and bind attaches the same fields to a tree built earlier.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

public abstract class ActivityJournalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCon;

    @NonNull
    public final TextView tvTitleName;

    protected ActivityJournalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCon, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCon = tvCon;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is not attached anywhere yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityJournalDetailsBinding>inflateInternal(inflater,
                R.layout.activity_journal_details, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJournalDetailsBinding bind(@NonNull View view) {
        // Requires a view that came from the journal details layout for the cast to succeed.
        return (ActivityJournalDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_journal_details);
    }
}
