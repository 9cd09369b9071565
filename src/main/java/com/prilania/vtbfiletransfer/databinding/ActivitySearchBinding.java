/*
 * Exposes the search layout's edit text, recycler list and the text view tvWarn as final fields
 * filled by the constructor. Both inflate overloads call inflateInternal with that layout and the
 * app-wide default component, while bind attaches to a tree inflated before.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wwzhc.wanji.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvWarn;

    /**
     * Parameter order must match what the subclass passes, since it supplies the three views by
     * position.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView recycler, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root unattached: no parent given and attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater,
                R.layout.activity_search, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Assumes the view came from the search layout; otherwise the cast fails.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_search);
    }
}
