/*
 * Builds the privacy binding by finding tv_privacy_content under the root view, with no observable
 * local fields.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityUserPrivacyBindingImpl extends ActivityUserPrivacyBinding {
  public ActivityUserPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.tv_privacy_content));
  }
}
