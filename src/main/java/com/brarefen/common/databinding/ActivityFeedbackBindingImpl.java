/*
 * Builds the feedback binding from et_feedback and tv_feedback_submit under the root. The submit
 * id is the one FeedbackActivity checks in its click handler.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (EditText) root.findViewById(R.id.et_feedback), (TextView) root.findViewById(R.id.tv_feedback_submit));
  }
}
