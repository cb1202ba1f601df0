/*
 * View and presenter pair for the launch screen, where the presenter drives navigation through
 * toMain.
 */
package com.prilania.weight.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherContract {
    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
