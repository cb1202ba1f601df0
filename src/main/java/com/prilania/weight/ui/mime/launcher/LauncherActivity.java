/*
 * Runs the app's launch sequence: a short timer, then a privacy-consent check, then SDK setup and
 * a splash event before routing to the next screen. onCreate starts an RxJava interval whose
 * completion calls permissionsCheck. Consent either goes straight to the presenter or through
 * PermissionsDialog, whose Yes button also records consent. The presenter path reaches toMain
 * through the view contract, which initializes VTBCore and runs start only in its callback. start
 * picks SelectActivity or MainActivity from the saved setup time and then finishes this activity.
 */
package com.prilania.weight.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.weight.R;
import com.prilania.weight.common.App;
import com.prilania.weight.databinding.ActivityLauncherBinding;
import com.prilania.weight.ui.mime.PrivacyOrAgreementActivity;
import com.prilania.weight.ui.mime.main.MainActivity;
import com.prilania.weight.ui.mime.select.SelectActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Handle for the timer subscription. It is assigned in onSubscribe during the subscribe call
     * in onCreate and released in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Three-tick splash delay before checking privacy consent
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {

                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Ticks arrive as 0, 1, 2, so this maps them to a countdown of 2, 1, 0,
                        // and take(3) completes after the tick at about two seconds. onNext
                        // ignores the values.
                        return 2 - increaseTime.intValue();
                    }

                }).take(3)
                .subscribe(new Observer<Integer>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // This runs on the main thread because of observeOn, so the dialog can be
                        // shown from here.
                        permissionsCheck();
                    }

                });
    }

    private void start() {
        // The "select" prefs file is also read by MyMainFragment. An empty
        // "time" means setup was never finished, so the user is sent to SelectActivity.
        String time =getSharedPreferences("select", MODE_PRIVATE).getString("time","");
        // time is read before the splash event starts, so the route is fixed by the value stored
        // at this moment.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                if (time.equals("")){
                    startActivity(new Intent(mContext, SelectActivity.class));
                }else {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                // Finishing removes the launcher from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // A stored agreement skips the dialog; otherwise the user must answer it before
        // initialization continues.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) presenter.initWithPermissions();
        else showPermissionsDialog();
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {

            @Override
            public void onYes() {
                // Third-party SDKs are started only after consent. The agreement is then saved so
                // the next launch takes the direct branch in permissionsCheck.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining calls App.exit, so none of the initialization steps run.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, PrivacyOrAgreementActivity.class);
                intent.putExtra("type", PrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "\u8dd1\u6b65\u8bb0\u5f55\u52a9\u624b");
                intent.putExtra("channelType",App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // These are the same extras as the privacy page except channelType, which only the
                // privacy request carries.
                Intent intent = new Intent(LauncherActivity.this, PrivacyOrAgreementActivity.class);
                intent.putExtra("type", PrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "\u8dd1\u6b65\u8bb0\u5f55\u52a9\u624b");
                startActivity(intent);
            }

        }).show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // start runs only from this callback, so the splash and the routing wait until VTBCore
        // reports that initialization has finished.
        VTBCore.init(this, App.viterbi_app_channel,new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if the activity is destroyed before it completes, so permissionsCheck is
        // not reached afterwards.
        disposable.dispose();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
