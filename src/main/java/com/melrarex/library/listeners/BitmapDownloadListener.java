/*
 * Callback that hands a downloaded Bitmap to its receiver.
 */
package com.melrarex.library.listeners;

import android.graphics.Bitmap;

public interface BitmapDownloadListener {

    public void onImageDownload(Bitmap bitmap);

}
