/*
 * Reads the device's advertising ID through Google Play services, returning null whenever it
 * cannot. get first checks that Play services is available and only then asks AdvertisingIdClient
 * for the ID.
 */
package com.melrarex.library.Helpers;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class GAID {

    private Context context;

    public GAID(Context context) {
        this.context = context;
    }

    /**
     * Only the three checked exceptions below become null; any other exception from the lookup
     * reaches the caller.
     */
    public String get() {
        String generatedAaid = null;
        try {
            // Checking availability first avoids the lookup entirely on devices without usable
            // Play services.
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this.context) != ConnectionResult.SUCCESS) {
                return null;
            }
            // This call blocks while it talks to Play services, and the library does not allow it
            // on the main thread.
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            if (idInfo != null) {
                generatedAaid = idInfo.getId();
            }
        } catch (IOException e) {
            return null;
        } catch (GooglePlayServicesNotAvailableException e) {
            return null;
        } catch (GooglePlayServicesRepairableException e) {
            return null;
        }
        return generatedAaid;
    }

}
