package com.prilania.vtbfiletransfer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prilania.vtbfiletransfer.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbfiletransfer.ui.mime.launcher.LauncherActivityTest;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.wwzhc.wanji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host (README: "Start the app"): a first launch as the launcher intent does it,
 * agreeing to the privacy dialog, then prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        LauncherActivity launcher = LauncherActivityTest.launchToDialog();
        System.out.println("LauncherActivity, privacy dialog: " + TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        TestSupport.clickInDialog(R.id.tv_agree);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.idle();
        System.out.println("MainActivity: " + TestSupport.texts(main.getWindow().getDecorView()));
    }
}
