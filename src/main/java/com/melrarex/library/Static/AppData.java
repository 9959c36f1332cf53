package com.melrarex.library.Static;

/**
 * State shared across the library; shouldDestory stays true until CustomDialogue's Rate button
 * sets it false.
 */
public class AppData {

    /**
     * Static: it lasts for the process, not for one activity.
     */
    public static boolean shouldDestory = true;

}
