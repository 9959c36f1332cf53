package com.google.android.gms.common;

/**
 * Stand-in for Google Play Services' ConnectionResult (not served here); only the code GAID reads.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;

}
