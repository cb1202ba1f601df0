/*
 * Application entry point: on start it keeps itself in a static field, reads the channel string
 * and package id, and starts the event SDK only once the user has agreed to the privacy terms.
 */
package com.prilania.weight.common;

import android.app.Application;
import android.os.Process;

import com.prilania.weight.R;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class App extends Application {
    private static App instance;
    public static String viterbi_app_channel;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        viterbi_app_channel = getString(R.string.app_channel);
        AppConfigInfo.APPLICATION_ID = getPackageName();
        // Before agreement the SDK stays off, and initThirdSdk must be called when the user
        // agrees.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) initThirdSdk();
    }

    public void initThirdSdk() {
        VTBEventMgr.getInstance().init();
    }

    public void exit() {
        Process.killProcess(Process.myPid());
    }
}
