package com.melrarex.library.Logger;

import android.util.Log;

/**
 * Writes the library's messages to Android's log under one tag.
 */
public class Logger {

    /**
     * Not final, so reassigning it changes the tag of every later message.
     */
    public static String TAG = "MelrarexLibrary";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

}
