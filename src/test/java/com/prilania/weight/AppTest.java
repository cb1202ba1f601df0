/*
 * Robolectric tests that drive the app through the launch privacy dialog and setup form, the main
 * tab's weight figures, records, BMI and settings links, and the image and video pickers. Shared
 * helpers start the launcher and wait for it, press dialog buttons, follow the next started intent
 * into a new activity, and read or fill text views. Event logging is checked through VTBEventMgr's
 * events list.
 */
package com.prilania.weight;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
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
import com.prilania.weight.ui.mime.launcher.LauncherActivity;
import com.prilania.weight.ui.mime.main.MainActivity;
import com.prilania.weight.utils.ImagePicker;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.utils.SharedPreferencesUtil;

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

    {
        // getInstance returns one static instance that outlives each test object, so this clears
        // events left by earlier tests. Null also marks that init has not run.
        VTBEventMgr.getInstance().events = null;
    }

    static LauncherActivity launch() throws InterruptedException {
        LauncherActivity launcher = setupActivity(LauncherActivity.class);
        // Waits up to 100 rounds of 50 ms, about 5 s, idling the main looper each round, until a
        // dialog shows or the launcher finishes.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null && !launcher.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    static void clickDialog(int button) {
        // The dialog's buttons sit in one vertical layout in the order privacy, agreement, agree,
        // decline, so the index runs from 0 to 3.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
    }

    static ActivityController<Activity> open(Activity activity, int view, String screen) throws Exception {
        // An id of 0 clicks nothing and just takes the intent already started, for example by a
        // dialog button.
        if (view != 0) activity.findViewById(view).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String name = intent.getComponent().getClassName();
        assertTrue(name, name.endsWith("." + screen));
        return buildActivity((Class<Activity>) Class.forName(name), intent).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void enter(Activity activity, int id, String text, int button) {
        ((TextView) activity.findViewById(id)).setText(text);
        activity.findViewById(button).performClick();
    }

    @Test
    public void launchAsksUntilAgreedThenOpensSetup() throws Exception {
        long start = System.currentTimeMillis();
        launch();
        // The launcher must wait at least about 1.9 s before the dialog shows.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        clickDialog(3);
        // Decline kills the process and leaves agreement unset.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()) && !SharedPreferencesUtil.getArgeePrivacy(app));
        ShadowDialog.reset();
        LauncherActivity launcher = launch();
        assertNull(VTBEventMgr.getInstance().events);
        clickDialog(0);
        // The privacy button opens the text screen and leaves the dialog up, so later buttons can
        // still be pressed.
        Activity privacy = open(launcher, 0, "PrivacyOrAgreementActivity").get();
        String name = privacy.getIntent().getStringExtra("replayAppName");
        assertTrue(text(privacy, R.id.tv_text).startsWith("Privacy policy of " + name + " by Example Company"));
        clickDialog(1);
        assertTrue(text(open(launcher, 0, "PrivacyOrAgreementActivity").get(), R.id.tv_text).startsWith("User agreement"));
        clickDialog(2);
        Activity setup = open(launcher, 0, "SelectActivity").get();
        // Agree finishes the launcher, stores the agreement and starts event logging.
        assertTrue(launcher.isFinishing() && SharedPreferencesUtil.getArgeePrivacy(app) && VTBEventMgr.getInstance().events != null);
        enter(setup, R.id.et_height, "170", R.id.btn_ok);
        enter(setup, R.id.et_start, "80", R.id.btn_ok);
        // With the target still empty, the click saved nothing.
        assertFalse(select.contains("start"));
        enter(setup, R.id.et_target, "65", R.id.btn_ok);
        assertEquals("170.0 80.0 65.0 true", select.getFloat("height", 0) + " " + select.getFloat("start", 0) + " " + select.getFloat("target", 0) + " " + select.contains("time"));
        open(setup, 0, "MainActivity");
    }

    @Test
    public void tabFollowsRecordsAndOpensItsScreens() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        select.edit().putString("time", "1").putFloat("start", 80).putFloat("target", 65).putFloat("height", 170).commit();
        app.initThirdSdk();
        // A launcher destroyed during its wait must not finish itself afterwards.
        Activity left = buildActivity(LauncherActivity.class).setup().destroy().get();
        // Once the user has agreed and set up, launch goes to MainActivity with no dialog.
        ActivityController<Activity> controller = open(launch(), 0, "MainActivity");
        assertFalse(left.isFinishing());
        Activity main = controller.get();
        // With no records, the current weight is the starting 80, and the gap to the 65 target is
        // 15.
        assertEquals("80.0KG15.0KG", text(main, R.id.tv_now) + text(main, R.id.tv_last));
        Activity records = open(main, R.id.rl_sjfx, "DataAnalysisActivity").get();
        // The empty entry is refused, so the records hold only 72.5 and then 63.
        enter(records, R.id.et_weight, "", R.id.btn_save);
        enter(records, R.id.et_weight, "72.5", R.id.btn_save);
        // Pausing and resuming main refreshes its figures: 72.5 - 65 = 7.5.
        controller.pause().resume();
        assertEquals("7.5KG", text(main, R.id.tv_last));
        assertEquals("BMI 25.1", text(open(main, R.id.rl_jkzb, "BMIActivity").get(), R.id.tv_text));
        enter(records, R.id.et_weight, "63", R.id.btn_save);
        controller.pause().resume();
        // At 63 the weight is below target, and the gap shows 0.0 rather than -2.0.
        assertEquals("0.0KG", text(main, R.id.tv_last));
        assertEquals("72.5KG\n63.0KG\n\nLowest 63.0KG\nHighest 72.5KG\nChange -9.5KG", text(records, R.id.tv_list));
        open(main, R.id.ll_mine_yinsi, "PrivacyOrAgreementActivity");
        open(main, R.id.ll_mine_tiaokuan, "PrivacyOrAgreementActivity");
        open(main, R.id.ll_mine_message, "FeedbackActivity");
        open(main, R.id.ll_mine_about_us, "AboutActivity");
        main.findViewById(R.id.st_gxh).performClick();
        assertEquals("[tab4, tab4, tab4, personal true]", VTBEventMgr.getInstance().events.toString());
        // With the huawei channel, a newly set-up main screen hides the ll_gxh row.
        App.viterbi_app_channel = "huawei";
        assertFalse(setupActivity(MainActivity.class).findViewById(R.id.ll_gxh).isShown());
    }

    static String picked(Activity activity) {
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started.intent.getType() + started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) + started.requestCode;
    }

    public static class PickingFragment extends Fragment {
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Records the request code with which the result was routed back to this fragment.
            this.requestCode = requestCode;
        }
    }

    @Test
    public void pickersOpenSystemPickerForResult() {
        MainActivity main = setupActivity(MainActivity.class);
        // Nine allowed picks give a multiple-select intent, and image picks are expected to use
        // request code 23.
        ImagePicker.getImagesPath(main, 9, false);
        assertEquals("image/*true23", picked(main));
        ImagePicker.getVideoPath(main, 1, false, 26);
        assertEquals("video/*false26", picked(main));
        PickingFragment fragment = new PickingFragment();
        main.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        ImagePicker.getImagesPath(fragment, 1, false);
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Delivering the result to main must route it to the fragment that started the pick, still
        // with request code 23.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals("image/*23", sent.getType() + fragment.requestCode);
    }
}
