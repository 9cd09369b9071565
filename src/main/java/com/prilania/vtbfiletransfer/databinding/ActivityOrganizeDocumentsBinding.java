/*
 * Holds the organize documents layout's container frame, recycler list and the text view tvWarn in
 * final fields filled once by the constructor. Both inflate overloads go through inflateInternal
 * with that layout and the app-wide default component, and bind wraps a view that already exists.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wwzhc.wanji.R;

public abstract class ActivityOrganizeDocumentsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvWarn;

    /**
     * The subclass passes views in this parameter order, so any change here needs the matching
     * change there.
     */
    protected ActivityOrganizeDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView recycler, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static ActivityOrganizeDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganizeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityOrganizeDocumentsBinding>inflateInternal(inflater,
                R.layout.activity_organize_documents, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrganizeDocumentsBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, or the cast fails.
        return (ActivityOrganizeDocumentsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_organize_documents);
    }
}
