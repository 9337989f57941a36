/*
 * Runs under Robolectric and checks that IDAppEditionInformation.getAppVersionName returns the
 * application's label when the manifest gives that label as a literal string.
 */
package com.pingan.octopussdk.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IDAppEditionInformationTest {

    @Test
    public void literalManifestLabelIsReturned() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // Clearing labelRes leaves nonLocalizedLabel as the only source of the label, so "Shop"
        // can come only from the literal.
        info.labelRes = 0;
        info.nonLocalizedLabel = "Shop";

        assertEquals("Shop", IDAppEditionInformation.getAppVersionName(app));
    }
}
