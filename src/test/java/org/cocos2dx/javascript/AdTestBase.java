/*
 * Each test starts from a known point: the mediation config flag is reset by reflection and a new
 * AppActivity is built, so the first load must wait for the config. After each test the no-fill
 * property and AppConfig.VERTICAL are put back, so one test's setting cannot leak into the next.
 * The helpers read log messages by tag and run the work queued on the main looper, where loads,
 * callbacks and UI-thread calls wait.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game's activity with the mediation config not fetched yet, and reads what the game
 * received (the engine bridge's log) and which slots the ad SDK was asked to load.
 */
abstract class AdTestBase {
    @Before
    public void startGame() throws Exception {
        // configLoaded is private and static, so a value set true by an earlier test would
        // otherwise carry over, and later tests could not see a load held back until the config
        // arrives.
        Field configLoaded = TTMediationAdSdk.class.getDeclaredField("configLoaded");
        configLoaded.setAccessible(true);
        configLoaded.set(null, false);
        // setup() takes the activity through create, start and resume, so onCreate assigns
        // AppActivity.activity and builds fresh ad objects before each test.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void restoreSettings() {
        System.clearProperty("msdk.nofill");
        AppConfig.VERTICAL = true;
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> received() {
        return logs("JSBridge");
    }

    static List<String> loads() {
        return logs("MSDK");
    }

    static void idle() {
        // Until this runs, nothing posted to the main looper has happened: not the config fetch,
        // not the load results, not the callbacks they post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown ad, then dismisses it. */
    static void clickAndClose() {
        // Takes the most recently shown dialog, so the ad under test must be the last one shown.
        // The click comes first, because dismissing the dialog fires the close event.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ad.dismiss();
        idle();
    }
}
