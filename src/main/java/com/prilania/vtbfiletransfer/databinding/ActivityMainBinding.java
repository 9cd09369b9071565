/*
 * Exposes the main layout's image view, the ViewPager2 page host and the two radio buttons rbMine
 * and rbOne as final fields set by the constructor. Each inflate overload ends in inflateInternal
 * with that layout and the app-wide default component, and bind attaches to a tree inflated
 * earlier.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wwzhc.wanji.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ViewPager2 mainPage;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbOne;

    /**
     * rbMine and rbOne are both radio buttons, so the subclass must pass them in this same order
     * or they swap unnoticed.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHome, ViewPager2 mainPage, RadioButton rbMine, RadioButton rbOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHome = ivHome;
        this.mainPage = mainPage;
        this.rbMine = rbMine;
        this.rbOne = rbOne;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
                R.layout.activity_main, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // The cast assumes the view came from the main layout.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_main);
    }
}
