package com.google.android.gms.common;

/**
 * Stand-in for Google Play Services' exception (not served here); the stand-in never throws it.
 */
public class GooglePlayServicesRepairableException extends Exception {

}
