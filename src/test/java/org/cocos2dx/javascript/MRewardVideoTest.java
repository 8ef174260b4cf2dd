/*
 * Drives the rewarded video through AppActivity.showRewardVideo and checks the slot each load asks
 * for and the events the game receives. The tests cover playing the first video, which is loaded
 * on demand, preloading the next one after it closes, and playing that cached ad at once. They
 * also cover a no-fill failure and landscape orientation.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest extends AdTestBase {
    private static final String SHOW = "listenerMSDK_Video('show',{'adId':'YOUR_REWARDED_VIDEO_ID','ecpm':'0','platformId':1})";

    @Test
    public void playsTheGamesRewardedVideoThenPreloadsTheNext() {
        // Nothing is loaded yet, so this call starts a load, and the assertions below expect the
        // video to play as soon as that load succeeds.
        AppActivity.showRewardVideo("player7", "level=3");
        assertTrue("the first load waits for the config", loads().isEmpty());
        idle();
        String slot = loads().get(0);
        // The userId goes into the slot as userID, with the reward name shown here and a reward
        // amount of 1.
        assertTrue(slot, slot.contains("rewardName=金币, rewardAmount=1, userID=player7"));
        // mediaExtra is passed unchanged under the custom data keys pangle and gdt. Orientation 1
        // matches the default vertical AppConfig.
        assertTrue(slot, slot.contains("pangle=level=3") && slot.contains("gdt=level=3") && slot.contains("orientation=1"));
        assertEquals(Arrays.asList("listenerMSDK_Video('loadSuccess')", SHOW), received());

        clickAndClose();
        // Closing yields click, finish, reward and close in that order, followed by loadSuccess
        // for the next video, which is loaded right after the close.
        assertEquals(Arrays.asList("listenerMSDK_Video('click')", "listenerMSDK_Video('finish')",
                "listenerMSDK_Video('reward')", "listenerMSDK_Video('close')", "listenerMSDK_Video('loadSuccess')"),
                received().subList(2, 7));
        // The preloaded video only loads: no eighth event, such as a second show, is sent.
        assertEquals("the next ad is preloaded, not played", 7, received().size());
        AlertDialog played = ShadowAlertDialog.getLatestAlertDialog();

        // The config is loaded and an ad is cached, so show is sent during this call with no idle,
        // and no new load is made (loads stays at 2).
        AppActivity.showRewardVideo("player7", "level=4");
        assertEquals("the cached ad plays at once", SHOW, received().get(7));
        assertEquals(2, loads().size());
        // A different dialog means the cached ad was shown, not the one already played.
        assertNotSame(played, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noFillReachesTheGameAsLoadFailAndNothingPlays() {
        System.setProperty("msdk.nofill", "true");
        // An empty mediaExtra is passed on as is.
        AppActivity.showRewardVideo("player7", "");
        idle();
        assertEquals(Arrays.asList("listenerMSDK_Video('loadFail',{'code':'20001','message':'no fill'})"), received());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void landscapeGameAsksForLandscapeVideo() {
        // Set before a new activity is built, so the ad objects that activity creates build their
        // slot for landscape; restoreSettings sets it back afterwards.
        AppConfig.VERTICAL = false;
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showRewardVideo("player7", "");
        idle();
        // A landscape game asks for orientation 2.
        assertTrue(loads().get(0).contains("orientation=2"));
    }
}
