/*
 * Checks that GAID gives no id while no com.google.android.gms package is installed, and
 * afterwards gives a non-null id that separate GAID instances agree on.
 */
package com.melrarex.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.melrarex.library.Helpers.GAID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GAIDTest {

    @Test
    public void getGivesAnIdOnlyOncePlayServicesIsInstalled() {
        Application application = RuntimeEnvironment.getApplication();
        // No Play Services package is installed yet, so get returns null.
        assertNull(new GAID(application).get());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(application.getPackageManager()).installPackage(playServices);
        String id = new GAID(application).get();
        assertNotNull(id);
        // A fresh GAID returns the same id, so the id is kept outside any one GAID object.
        assertEquals(id, new GAID(application).get());
    }

}
