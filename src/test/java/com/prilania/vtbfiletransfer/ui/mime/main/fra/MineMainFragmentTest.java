/*
 * Robolectric tests of the mine page inside MainActivity. minePage builds a fresh MainActivity on
 * each call, idles 100 ms and returns the MineMainFragment view, keeping the activity in main.
 * open clicks a row there and returns the intent that activity started. The personalized-ad choice
 * is read and written through the AdManager singleton. The screens each row opens are built from
 * the captured intents to check what they show.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.wwzhc.wanji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The mine page: personalised-ads switch, about, feedback, privacy policy and user agreement. */
@RunWith(RobolectricTestRunner.class)
public class MineMainFragmentTest {
    private MainActivity main;

    /**
     * Each call replaces main, so a later getNextStartedActivity reads from the activity that was
     * just clicked.
     */
    private View minePage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineMainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /** Clicks the row on a fresh mine page and gives the intent it started. */
    private Intent open(int rowId) {
        minePage().findViewById(rowId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean stored() {
        return AdManager.getInstance().isPersonalizedAdEnabled(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void switchShowsStoredChoiceAndStoresEachToggle() {
        // The choice is stored as false first, so an unchecked switch reflects the stored value.
        AdManager.getInstance().setPersonalizedAdEnabled(RuntimeEnvironment.getApplication(), false);
        Switch gxh = minePage().findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        assertFalse(stored());

        // Each click stores the toggled value. Building a new page with true stored shows the
        // switch checked, so the page reads the stored choice when it is created.
        gxh.performClick();
        assertTrue(stored());
        gxh = minePage().findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(stored());
    }

    @Test
    public void rowsOpenTheirScreensWithTheirExtras() {
        assertEquals(AboutActivity.class.getName(), open(R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), open(R.id.ll_mine_message).getComponent().getClassName());
        // Both policy rows open UserPrivacyOrAgreementActivity with the company and app names.
        for (Intent page : new Intent[]{open(R.id.ll_mine_yinsi), open(R.id.ll_mine_tiaokuan)}) {
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("示例工作室", page.getStringExtra("replayCompanyName"));
            assertEquals("玩机助手", page.getStringExtra("replayAppName"));
        }
        // Only the privacy row also passes type privacy, the channel name and the policy URL. The
        // agreement row passes type agreement and no channelType.
        Intent privacy = open(R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channelName, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        Intent agreement = open(R.id.ll_mine_tiaokuan);
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertNull(agreement.getStringExtra("channelType"));
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        // The about screen, built from the row's intent, shows its title, the app name and the
        // version line.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open(R.id.ll_mine_about_us)).setup().get();
        assertEquals("关于我们", text(about, R.id.tv_bar_title));
        assertEquals("玩机助手", text(about, R.id.tv_app_name));
        assertEquals("版本 1.8", text(about, R.id.tv_version));
    }

    @Test
    public void feedbackRefusesBlankTextAndSendsOtherText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open(R.id.ll_mine_message)).setup().get();
        EditText box = feedback.findViewById(R.id.et_feedback);
        // Whitespace-only feedback gets a toast, starts nothing and keeps the screen open.
        box.setText("   ");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请输入反馈内容", TestSupport.latestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        // Other text is trimmed and sent as an ACTION_SEND text/plain intent, after which the
        // screen finishes.
        box.setText(" 很好用 ");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndAgreementPagesShowTitlesAndNames() {
        // Both pages are built from their rows' intents. The type extra picks the title, and both
        // bodies contain the company and app names.
        UserPrivacyOrAgreementActivity privacy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                open(R.id.ll_mine_yinsi)).setup().get();
        UserPrivacyOrAgreementActivity agreement = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                open(R.id.ll_mine_tiaokuan)).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.tv_bar_title));
        assertEquals("用户协议", text(agreement, R.id.tv_bar_title));
        for (Activity page : new Activity[]{privacy, agreement}) {
            String content = text(page, R.id.tv_privacy_content);
            assertTrue(content, content.contains("示例工作室") && content.contains("玩机助手"));
        }
        // Only the privacy body contains the channel name and policy URL; the agreement body does
        // not contain the URL.
        String policy = text(privacy, R.id.tv_privacy_content);
        assertTrue(policy.contains(App.channelName) && policy.contains(App.privacyUrl));
        assertFalse(text(agreement, R.id.tv_privacy_content).contains(App.privacyUrl));

        // The back icon finishes the page.
        agreement.findViewById(R.id.iv_title_back).performClick();
        assertTrue(agreement.isFinishing());
    }
}
