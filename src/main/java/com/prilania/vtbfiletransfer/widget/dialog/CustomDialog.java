/*
 * Builds a full-screen confirm dialog from a layout with a content text and two buttons.
 * Builder.create inflates the view, stretches the window, makes the status bar transparent, wires
 * the buttons to a shared click listener and returns the dialog; setContent writes into the text
 * view that create looks up, so it only works after create has run.
 */
package com.prilania.vtbfiletransfer.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.common.baseUi.baseAdapter.BaseOnClickListener;
import com.wwzhc.wanji.R;

import java.lang.reflect.Field;

public class CustomDialog extends Dialog {
    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Receives both button clicks; when null, neither button does anything, including
         * dismissing the dialog.
         */
        private BaseOnClickListener listener;
        /**
         * Assigned inside create, so it is null until create has been called.
         */
        private TextView content;
        private View backgroundView;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setListener(BaseOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        @SuppressLint("NewApi")
        @SuppressWarnings("deprecation")
        public CustomDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final CustomDialog dialog = new CustomDialog(context, R.style.ActionSheetDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_file, null);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            // With the decor padding cleared below, MATCH_PARENT in both dimensions lets the
            // layout fill the whole window.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(wl);
            dialog.setCancelable(true);
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the window draws behind a translucent status bar whose own
                // colour is set to transparent.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (currentapiVersion >= Build.VERSION_CODES.N) {// 去掉状态栏的半透明遮罩
                    try {
                        // From Android N the decor view still paints a semi-transparent status-bar
                        // scrim held in a private field; it is overwritten by reflection, and any
                        // failure such as a missing field is ignored so the dialog still shows.
                        @SuppressLint("PrivateApi") Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }
            backgroundView = layout.findViewById(R.id.view_bg);
            content = layout.findViewById(R.id.tv_content);
            TextView save = layout.findViewById(R.id.tv_save);
            TextView cancle = layout.findViewById(R.id.tv_cancle);

            // 确定按钮
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Position is always 0; the string "ok" or "cancle" tells the listener
                        // which button was pressed.
                        listener.baseOnClick(v, 0, "ok");
                        dialog.dismiss();
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.baseOnClick(v, 0, "cancle");
                        dialog.dismiss();
                    }
                }
            });
            // Returning false leaves every key, back included, to default handling, so back
            // cancels the dialog because it is cancelable.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                    }
                    return false;
                }
            });

            return dialog;
        }

        /**
         * Calling this before create throws a NullPointerException because content is not yet
         * bound.
         */
        public Builder setContent( String name) {
            content.setText(name);
            return this;
        }
    }
}
