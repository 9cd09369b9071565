/*
 * Abstract binding for activity_user_privacy, with a single text view for the policy or agreement
 * text.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ActivityUserPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
