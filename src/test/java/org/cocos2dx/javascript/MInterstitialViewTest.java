/*
 * Drives the interstitial only through AppActivity's static methods and checks the exact calls the
 * game receives, as logged by the engine bridge. The first test covers a load with auto-show, a
 * click and a close, then a manual load and two show calls. The second covers a no-fill failure.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest extends AdTestBase {
    /**
     * The show event carries the ad unit id, eCPM and platform id as an object literal.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'YOUR_INTERSTITIAL_ID','ecpm':'0','platformId':1})";

    @Test
    public void loadsShowsClicksAndClosesTheGamesInterstitial() {
        // Showing before any load must do nothing, so no dialog exists afterwards.
        AppActivity.showInsertAd();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AppActivity.loadInsertAd(true);
        // The config fetch is still queued on the main looper, so nothing has been loaded yet.
        assertTrue("the first load waits for the config", loads().isEmpty());
        idle();
        // The interstitial slot must ask for ad style 1 and a 600x900 image.
        assertTrue(loads().get(0).contains("adStyleType=1, imageAdSize=600x900"));
        // With autoShow true, show follows loadSuccess without any showInsertAd call.
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW), received());
        clickAndClose();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"),
                received().subList(2, 4));

        AppActivity.loadInsertAd(false);
        // The config is already loaded, so the second load is logged before idle; only its result
        // waits for the looper.
        assertEquals("later loads go straight", 2, loads().size());
        idle();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')"), received().subList(4, 5));
        AppActivity.showInsertAd();
        // With autoShow false, show is sent only on this explicit call.
        assertEquals(SHOW, received().get(5));
        AppActivity.showInsertAd();
        // The second call finds no loaded ad, so no event is sent and the count stays at 6.
        assertEquals("a shown ad is not shown again", 6, received().size());
    }

    @Test
    public void noFillReachesTheGameAsLoadFail() {
        // Cleared again in restoreSettings after the test.
        System.setProperty("msdk.nofill", "true");
        AppActivity.loadInsertAd(true);
        idle();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadFail',{'code':'20001','message':'no fill'})"), received());
        // A failed load never reaches auto-show, so no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
