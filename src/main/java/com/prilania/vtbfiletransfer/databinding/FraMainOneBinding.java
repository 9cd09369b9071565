/*
 * Holds typed references to the views of the fra_main_one layout, among them a ViewPager2, a
 * RadioGroup with two RadioButtons, a StatusBarView and a FrameLayout container, as a data-binding
 * class. The class is abstract, so a concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. The shorter overloads fill in DataBindingUtil's default binding component and forward to
 * the deprecated overloads that take the component explicitly.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.widget.view.StatusBarView;
import com.wwzhc.wanji.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conOne, ConstraintLayout conTwo, FrameLayout container,
      LinearLayout linearLayout2, ViewPager2 mainPage, RadioGroup radioGroup, RadioButton rbOne,
      RadioButton rbTwo, StatusBarView statusBarView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conOne = conOne;
    this.conTwo = conTwo;
    this.container = container;
    this.linearLayout2 = linearLayout2;
    this.mainPage = mainPage;
    this.radioGroup = radioGroup;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing the parent lets inflation pick up the parent's layout params even when
    // attachToParent is false.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.fra_main_one, adds the
    // result to root only when attachToParent is true, and returns the binding for it.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the single-argument inflate but takes the component from the caller instead of the
    // default.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    // Expects a view inflated from fra_main_one; a view from another layout does not yield this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding for R.layout.fra_main_one, which
    // holds because that layout id is passed.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
