/*
 * Pairs a launcher view that can go on to the main screen with a presenter that starts through
 * initWithPermissions.
 */
package com.prilania.vtbfiletransfer.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
