/*
 * Wraps the fra_main_two layout, whose root is a ConstraintLayout and which has no other
 * referenced views, so the binding exposes only that root through getRoot.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wwzhc.wanji.R;

public final class FraMainTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FraMainTwoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only layout params; the view is added by
    // hand below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView, and a non-null view
    // that is not a ConstraintLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FraMainTwoBinding((ConstraintLayout) rootView);
  }
}
