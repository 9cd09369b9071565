/*
 * Exposes four linear-layout rows and the switch stGxh of the fra_main_mine layout, and declares
 * setOnClickListener for handing one listener to the rows. Views arrive through the constructor
 * into final fields. Both inflate overloads reach inflateInternal with that layout and the
 * app-wide default component, and bind wraps an existing tree.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

public abstract class FraMainMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMineAboutUs;

    @NonNull
    public final LinearLayout llMineMessage;

    @NonNull
    public final LinearLayout llMineTiaokuan;

    @NonNull
    public final LinearLayout llMineYinsi;

    @NonNull
    public final Switch stGxh;

    /**
     * All four rows are LinearLayouts, so the subclass must pass them in this order or the fields
     * swap without error.
     */
    protected FraMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi, Switch stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
    }

    /**
     * Left to the subclass, which decides which views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener l);

    @NonNull
    public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result: no parent, attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<FraMainMineBinding>inflateInternal(inflater,
                R.layout.fra_main_mine, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FraMainMineBinding bind(@NonNull View view) {
        // The cast assumes the view came from fra_main_mine.
        return (FraMainMineBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_main_mine);
    }
}
