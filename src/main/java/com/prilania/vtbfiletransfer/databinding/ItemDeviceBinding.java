/*
 * Binds the item_device layout: a LinearLayout root with three TextViews for a device's address,
 * details and name. inflate creates the view tree and hands it to bind, which looks up each child
 * by id and builds the binding only when all three are found; otherwise it throws, naming the
 * first missing id.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wwzhc.wanji.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceDetails;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceDetails, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceDetails = tvDeviceDetails;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // id holds the resource of the first view that could not be found
    int id;
    // Each lookup sets id before calling findViewById, so a break out of this block leaves id at
    // the view that was not found; if tv_deviceAddress resolves but tv_deviceDetails does not, the
    // exception reports tv_deviceDetails and tv_deviceName is never searched.
    missingId: {
      id = R.id.tv_deviceAddress;
      TextView tvDeviceAddress = rootView.findViewById(id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_deviceDetails;
      TextView tvDeviceDetails = rootView.findViewById(id);
      if (tvDeviceDetails == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemDeviceBinding((LinearLayout) rootView, tvDeviceAddress, tvDeviceDetails,
          tvDeviceName);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
