/*
 * Resolves the four rows and stGxh by id under the root, and implements setOnClickListener by
 * handing one listener to the rows only.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wwzhc.wanji.R;

public class FraMainMineBindingImpl extends FraMainMineBinding {
    public FraMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.st_gxh));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The switch is left out, so its changes need a separate listener; a null listener clears
        // the rows' click listeners.
        llMineAboutUs.setOnClickListener(l);
        llMineMessage.setOnClickListener(l);
        llMineYinsi.setOnClickListener(l);
        llMineTiaokuan.setOnClickListener(l);
    }
}
