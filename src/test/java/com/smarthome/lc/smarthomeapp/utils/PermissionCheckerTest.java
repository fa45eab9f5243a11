/*
 * Checks that lacksPermissions reports true as soon as any one requested permission is not
 * granted. With camera and audio granted on the application, asking for those two gives false.
 * Swapping audio for fine location gives true.
 */
package com.smarthome.lc.smarthomeapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void lacksPermissionsWhenAnyOneIsNotGranted() {
        Application application = RuntimeEnvironment.getApplication();
        // Only these two are granted; ACCESS_FINE_LOCATION stays denied.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PermissionChecker checker = new PermissionChecker(application);

        assertFalse(checker.lacksPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}));
        assertTrue(checker.lacksPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}));
    }
}
