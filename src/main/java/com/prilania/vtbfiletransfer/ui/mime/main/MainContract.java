/*
 * Declares empty View and Presenter interfaces for the main screen, adding nothing beyond their
 * base types.
 */
package com.prilania.vtbfiletransfer.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
