/*
 * Launcher view contract; toMain sets up ads, then opens the main screen.
 */
package com.prilania.vtbfiletransfer.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
