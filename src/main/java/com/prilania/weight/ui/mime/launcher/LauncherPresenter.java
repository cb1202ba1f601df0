/*
 * When initWithPermissions is called, this presenter requests nothing and goes straight to the
 * view's toMain.
 */
package com.prilania.weight.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
