/*
 * Gives typed access to the fra_file layout's recycler list and the text view tvWarn, stored in
 * final fields by the constructor. Both inflate overloads end in inflateInternal with that layout
 * and the app-wide default component, and bind attaches to an existing tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wwzhc.wanji.R;

public abstract class FraFileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvWarn;

    protected FraFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static FraFileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false returns a tree not yet attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<FraFileBinding>inflateInternal(inflater,
                R.layout.fra_file, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FraFileBinding bind(@NonNull View view) {
        // The view must have been inflated from the fra_file layout for the cast to hold.
        return (FraFileBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_file);
    }
}
