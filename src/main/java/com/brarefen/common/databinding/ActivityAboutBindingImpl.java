/*
 * Builds the about binding by finding tv_app_name and tv_version under the root view, with zero
 * observable local fields.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.tv_app_name), (TextView) root.findViewById(R.id.tv_version));
  }
}
