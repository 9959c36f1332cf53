package com.melrarex.library.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.melrarex.library.Logger.Logger;
import com.melrarex.library.listeners.BitmapDownloadListener;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads and decodes an image url in the background and hands the Bitmap to the listener on the
 * main thread. A failed download is only logged and the listener is not called.
 */
public class DownloadImage extends AsyncTask<String, Void, Bitmap> {

    private Context context;
    private BitmapDownloadListener listener;

    public DownloadImage(Context context, BitmapDownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first url is read; try-with-resources closes the stream on every path,
        // including decode failure.
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null, not an exception, for bytes it cannot decode.
            if (bitmap == null) {
                Logger.debug("DownloadImage: not an image: " + urls[0]);
            }
            return bitmap;
        } catch (Exception e) {
            Logger.debug("DownloadImage: " + urls[0] + ": " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Null covers both failures, so the listener only ever sees a Bitmap.
        if (bitmap != null) {
            listener.onImageDownload(bitmap);
        }
    }

}
