/*
 * Robolectric tests of the launch path through LauncherActivity. launch builds the activity from a
 * launcher intent, and launchToDialog runs the main looper until the privacy consent dialog is the
 * latest dialog, which happens only after the countdown and only without a stored agreement. Tests
 * then click a dialog button through TestSupport.clickInDialog. They check the consent kept in
 * VTBApplication and in AgreementPreferences, the next started intent, and whether the launcher is
 * finishing.
 */
package com.prilania.vtbfiletransfer.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.AgreementPreferences;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.wwzhc.wanji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: countdown, privacy consent, splash stand-in, main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Launches LauncherActivity as the launcher intent does. */
    public static LauncherActivity launch() {
        // Mirrors a home-screen launch: ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class
        // name.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /** Launches and lets the countdown run until the privacy dialog shows. */
    public static LauncherActivity launchToDialog() {
        LauncherActivity activity = launch();
        // Runs the main looper until the predicate holds, so the test waits out the countdown
        // rather than a fixed time.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void agreeOnFirstLaunchReachesMainAndIsStored() {
        LauncherActivity activity = launchToDialog();
        // While the dialog is open nothing has been started, so the main screen waits for consent.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        TestSupport.clickInDialog(R.id.tv_agree);

        // Agreeing sets the application flag and the stored preference, starts MainActivity and
        // finishes the launcher.
        assertEquals(Boolean.TRUE, VTBApplication.getInstance().isPrivacyAgreed());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AgreementPreferences.isAgreed(activity));
    }

    @Test
    public void refuseStaysOnTheLauncher() {
        LauncherActivity activity = launchToDialog();

        TestSupport.clickInDialog(R.id.tv_refuse);

        // Refusing stores FALSE rather than leaving the flag null; nothing is started and the
        // launcher stays open.
        assertEquals(Boolean.FALSE, VTBApplication.getInstance().isPrivacyAgreed());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(AgreementPreferences.isAgreed(activity));
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // With agreement already stored, launch skips the dialog and starts MainActivity once the
        // countdown ends.
        AgreementPreferences.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity activity = launch();

        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePrivacyPageWithItsExtras() {
        LauncherActivity activity = launchToDialog();

        // The privacy link opens the policy page with the company name, app name, channel and
        // policy URL as extras, and the dialog keeps showing behind it.
        TestSupport.clickInDialog(R.id.tv_privacy);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));
        assertEquals("示例工作室", page.getStringExtra("replayCompanyName"));
        assertEquals("玩机助手", page.getStringExtra("replayAppName"));
        assertEquals(App.channelName, page.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, page.getStringExtra("app_privacy"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingDuringTheCountdownShowsNoDialog() {
        // The activity is torn down at once, and the looper then runs for three seconds of
        // wall-clock time. No dialog appearing shows the countdown does not act after destroy.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000;

        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
