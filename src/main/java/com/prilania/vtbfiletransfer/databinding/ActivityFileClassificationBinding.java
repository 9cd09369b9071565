/*
 * Exposes the container frame and recycler list of the file classification layout as final fields
 * set once in the constructor. Both inflate overloads end in inflateInternal with that layout and
 * the app-wide default component, and bind attaches to a view already inflated from it.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wwzhc.wanji.R;

public abstract class ActivityFileClassificationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recycler;

    protected ActivityFileClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityFileClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false returns a detached tree, so the caller must add it to a parent or
        // set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityFileClassificationBinding>inflateInternal(inflater,
                R.layout.activity_file_classification, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFileClassificationBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (ActivityFileClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_file_classification);
    }
}
