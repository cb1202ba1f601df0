package com.prilania.weight.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    // No runtime permission is needed.
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
