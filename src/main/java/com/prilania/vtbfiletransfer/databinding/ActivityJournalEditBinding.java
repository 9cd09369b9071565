/*
 * Holds the journal edit layout's two edit texts, the image view ivHead and the text view tvSubmit
 * in final fields filled by the constructor. Both inflate overloads call inflateInternal with that
 * layout and the app-wide default component, and bind covers a view hierarchy inflated beforehand.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

public abstract class ActivityJournalEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContext;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvSubmit;

    /**
     * etContext and etTitle share a type, so their order here and in the subclass must agree, or
     * the fields swap without any error.
     */
    protected ActivityJournalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContext, EditText etTitle, ImageView ivHead, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContext = etContext;
        this.etTitle = etTitle;
        this.ivHead = ivHead;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityJournalEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the tree comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJournalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityJournalEditBinding>inflateInternal(inflater,
                R.layout.activity_journal_edit, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJournalEditBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from the journal edit layout.
        return (ActivityJournalEditBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_journal_edit);
    }
}
