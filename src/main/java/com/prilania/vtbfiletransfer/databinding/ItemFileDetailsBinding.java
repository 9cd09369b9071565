/*
 * Binds the item_file_details layout, exposing its ConstraintLayout root, two ImageViews and
 * TextViews for a name and a time. inflate creates the views and calls bind, which resolves the
 * four children by id in order and either returns the finished binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wwzhc.wanji.R;

public final class ItemFileDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDeleteT;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFileDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivDeleteT, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDeleteT = ivDeleteT;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachment happens through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDetailsBinding bind(@NonNull View rootView) {
    // id holds the resource of the first view that could not be found
    int id;
    // The order is imageView, iv_delete_t, tv_name, tv_time; a layout lacking both tv_name and
    // tv_time reports only tv_name, because the first failed lookup leaves the block before
    // tv_time is tried.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete_t;
      ImageView ivDeleteT = rootView.findViewById(id);
      if (ivDeleteT == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All four children were found; the root must still be a ConstraintLayout for the cast to
      // succeed.
      return new ItemFileDetailsBinding((ConstraintLayout) rootView, imageView, ivDeleteT, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name, so a layout that renamed or dropped a
    // view shows up at bind time rather than as a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
