/*
 * Checks how the app is wired in the package manager. The launcher intent must resolve to
 * AppActivity, and the custom permission must be both declared and requested. Starting the
 * activity from that intent must leave the new instance in AppActivity.activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenvezo.scdcg.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsAppActivityAndThePermissionIsDeclaredAndUsed() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so a wrong
        // manifest fails on the next line with a NullPointerException rather than an assertion
        // message.
        Intent launch = packageManager.getLaunchIntentForPackage(AppConfig.GamePackageName);
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        PackageInfo info = packageManager.getPackageInfo(AppConfig.GamePackageName, PackageManager.GET_PERMISSIONS);
        // Index 0 requires the custom permission to be the first one the manifest declares.
        assertEquals(Manifest.permission.TT_PANGOLIN, info.permissions[0].name);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.TT_PANGOLIN));

        AppActivity started = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        // assertSame checks identity: onCreate must store this very instance, not just some
        // activity.
        assertSame(started, AppActivity.activity);
    }
}
