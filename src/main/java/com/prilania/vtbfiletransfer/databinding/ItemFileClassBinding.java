/*
 * Binds the item_file_class layout, exposing its ConstraintLayout root, a delete ImageView and two
 * TextViews. bind finds the child views by id in a fixed order and throws on the first one it
 * cannot find, naming it; inflate builds the view tree and passes it to bind.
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

public final class ItemFileClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  private ItemFileClassBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conBg,
      @NonNull ImageView ivDelete, @NonNull TextView tvName, @NonNull TextView tvNameTwo) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added explicitly below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_file_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileClassBinding bind(@NonNull View rootView) {
    // id holds the resource of the first view that could not be found
    int id;
    // Lookups run as iv_delete, tv_name, tv_name_two; if iv_delete is absent the break happens
    // with id already set to iv_delete, so the message names it and the two TextViews are not
    // searched.
    missingId: {
      // conBg is the root view itself, cast rather than looked up, so conBg and getRoot() return
      // the same object and it can never be the missing view.
      ConstraintLayout conBg = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = rootView.findViewById(id);
      if (tvNameTwo == null) {
        break missingId;
      }

      return new ItemFileClassBinding((ConstraintLayout) rootView, conBg, ivDelete, tvName,
          tvNameTwo);
    }
    // Only a break reaches this point, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
