package com.google.android.gms.common;

/**
 * Stand-in for Google Play Services' exception (not served here): Play Services is not available.
 */
public class GooglePlayServicesNotAvailableException extends Exception {

}
