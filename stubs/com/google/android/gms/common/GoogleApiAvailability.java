package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Google Play Services' GoogleApiAvailability (not served here): Play Services counts
 * as available when its package is installed on the device.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /**
     * Returns SUCCESS, or 1 (service missing) when com.google.android.gms is not installed.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // Presence only, unlike the real check of version and state.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

}
