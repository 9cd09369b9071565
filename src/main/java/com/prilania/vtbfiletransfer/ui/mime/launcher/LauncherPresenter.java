/*
 * Launcher presenter contract; proceedToNext is called once consent is settled.
 */
package com.prilania.vtbfiletransfer.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceedToNext();
}
