/*
 * Runs the interstitial and rewarded video flows once, end to end, with no assertions. The result
 * is read from the log printed to stdout.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the host does and plays the game's part: an interstitial with auto-show, then a
 * rewarded video; each ad is clicked and closed. The log, with every event the game receives
 * (tag JSBridge), goes to stdout. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends AdTestBase {
    static {
        // The static block runs when the class loads, before the setup in AdTestBase, so the
        // activity's own log lines are printed too.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() {
        AppActivity.loadInsertAd(true);
        idle();
        // Auto-show has already put the interstitial up, so this clicks and closes it.
        clickAndClose();
        AppActivity.showRewardVideo("player1", "level=3");
        idle();
        // Closing the video sends finish, reward and close, then loadSuccess for the next
        // preloaded video.
        clickAndClose();
    }
}
