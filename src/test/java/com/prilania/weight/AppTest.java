package com.prilania.weight;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilania.weight.common.App;
import com.prilania.weight.ui.mime.PrivacyOrAgreementActivity;
import com.prilania.weight.ui.mime.analysis.DataAnalysisActivity;
import com.prilania.weight.ui.mime.bmi.BMIActivity;
import com.prilania.weight.ui.mime.launcher.LauncherActivity;
import com.prilania.weight.ui.mime.main.MainActivity;
import com.prilania.weight.ui.mime.select.SelectActivity;
import com.prilania.weight.utils.ImagePicker;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final App app = (App) RuntimeEnvironment.getApplication();
    final SharedPreferences select = app.getSharedPreferences("select", 0);

    @Before
    public void stopSdk() {
        VTBEventMgr.getInstance().events = null;
    }

    /** Starts the app as a user does and waits out the splash. */
    static LauncherActivity launch() throws InterruptedException {
        LauncherActivity launcher = setupActivity(LauncherActivity.class);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null && !launcher.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    static void clickDialog(int button) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
    }

    /** Checks that the activity started the screen, then starts it. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void enter(Activity activity, int id, String text, int button) {
        ((TextView) activity.findViewById(id)).setText(text);
        activity.findViewById(button).performClick();
    }

    @Test
    public void firstLaunchAsksAfterSplashAndAgreeOpensSetup() throws Exception {
        long start = System.currentTimeMillis();
        LauncherActivity launcher = launch();
        assertTrue(System.currentTimeMillis() - start >= 1900 && VTBEventMgr.getInstance().events == null);
        clickDialog(0);
        Activity privacy = next(launcher, PrivacyOrAgreementActivity.class);
        String name = privacy.getIntent().getStringExtra("replayAppName");
        assertTrue(text(privacy, R.id.tv_text).startsWith("Privacy policy of " + name + " by Example Company"));
        clickDialog(1);
        assertTrue(text(next(launcher, PrivacyOrAgreementActivity.class), R.id.tv_text).startsWith("User agreement"));
        clickDialog(2);
        next(launcher, SelectActivity.class);
        assertTrue(launcher.isFinishing() && SharedPreferencesUtil.getArgeePrivacy(app));
        assertNotNull(VTBEventMgr.getInstance().events);
    }

    @Test
    public void storedConsentAndSetupGoStraightToMain() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        select.edit().putString("time", "2026-12-17").commit();
        next(launch(), MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineEndsAppAndStoresNothing() throws Exception {
        launch();
        clickDialog(3);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void setupStoresAllThreeOrNothing() {
        Activity setup = setupActivity(SelectActivity.class);
        enter(setup, R.id.et_height, "170", R.id.btn_ok);
        enter(setup, R.id.et_start, "80", R.id.btn_ok);
        assertTrue(select.getAll().isEmpty());
        enter(setup, R.id.et_target, "65", R.id.btn_ok);
        assertEquals("170.0 80.0 65.0", select.getFloat("height", 0) + " " + select.getFloat("start", 0) + " " + select.getFloat("target", 0));
        assertTrue(select.contains("time"));
        next(setup, MainActivity.class);
    }

    @Test
    public void tabFollowsRecordsAndGivesBmi() {
        select.edit().putFloat("start", 80).putFloat("target", 65).putFloat("height", 170).commit();
        app.initThirdSdk();
        ActivityController<MainActivity> main = buildActivity(MainActivity.class).setup();
        assertEquals("80.0KG15.0KG", text(main.get(), R.id.tv_now) + text(main.get(), R.id.tv_last));
        main.get().findViewById(R.id.rl_sjfx).performClick();
        Activity records = next(main.get(), DataAnalysisActivity.class);
        enter(records, R.id.et_weight, "", R.id.btn_save);
        enter(records, R.id.et_weight, "72.5", R.id.btn_save);
        main.pause().resume();
        assertEquals("7.5KG", text(main.get(), R.id.tv_last));
        main.get().findViewById(R.id.rl_jkzb).performClick();
        assertEquals("BMI 25.1", text(next(main.get(), BMIActivity.class), R.id.tv_text));
        enter(records, R.id.et_weight, "63", R.id.btn_save);
        main.pause().resume();
        assertEquals("0.0KG", text(main.get(), R.id.tv_last));
        assertEquals("[tab4, tab4, tab4]", VTBEventMgr.getInstance().events.toString());
        String list = text(records, R.id.tv_list);
        assertTrue(list, list.matches("(?s).+  72.5KG\n.+  63.0KG\n\nLowest 63.0KG\nHighest 72.5KG\nChange -9.5KG"));
    }

    @Test
    public void tabRowsOpenTheirScreensAndSwitchReports() {
        app.initThirdSdk();
        Activity main = setupActivity(MainActivity.class);
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        next(main, PrivacyOrAgreementActivity.class);
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        next(main, PrivacyOrAgreementActivity.class);
        main.findViewById(R.id.ll_mine_message).performClick();
        next(main, FeedbackActivity.class);
        main.findViewById(R.id.ll_mine_about_us).performClick();
        next(main, AboutActivity.class);
        main.findViewById(R.id.st_gxh).performClick();
        assertEquals("personal true", VTBEventMgr.getInstance().events.get(1));
        App.viterbi_app_channel = "huawei";
        assertFalse(setupActivity(MainActivity.class).findViewById(R.id.ll_gxh).isShown());
    }

    public static class PickingFragment extends Fragment {
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
        }
    }

    @Test
    public void pickersOpenSystemPickerForResult() {
        MainActivity main = setupActivity(MainActivity.class);
        ImagePicker.getImagesPath(main, 9, true);
        IntentForResult images = shadowOf(main).getNextStartedActivityForResult();
        Intent pick = images.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(23, images.requestCode);
        assertTrue(pick.getType().equals("image/*") && pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ImagePicker.getVideoPath(main, 1, false, 26);
        IntentForResult video = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(26, video.requestCode);
        assertTrue(video.intent.getType().equals("video/*") && !video.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        PickingFragment fragment = new PickingFragment();
        main.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        ImagePicker.getImagesPath(fragment, 1, false);
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals("image/*23", sent.getType() + fragment.requestCode);
    }
}
