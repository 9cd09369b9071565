/*
 * Looks up the activity's send and receive buttons and a frame container in a view tree and stores
 * them in the activity's fields, then nulls them on unbind.
 */
package com.prilania.vtbfiletransfer.ui.mime.send;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class WifiUpActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private WifiUpActivity target;

  public WifiUpActivity_ViewBinding(WifiUpActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WifiUpActivity_ViewBinding(WifiUpActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type; the text names the field in that
    // error.
    target.btnSender = Utils.findRequiredViewAsType(source, R.id.btnSender, "field 'btnSender'", Button.class);
    target.btnReceiver = Utils.findRequiredViewAsType(source, R.id.btnReceiver, "field 'btnReceiver'", Button.class);
    target.container5 = Utils.findRequiredViewAsType(source, R.id.container5, "field 'container5'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WifiUpActivity target = this.target;
    // Clearing `target` makes a second unbind fail instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSender = null;
    target.btnReceiver = null;
    target.container5 = null;

    super.unbind();
  }
}
