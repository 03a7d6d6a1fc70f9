// Stand-in for ImageSelector: finds the media-store uri of an image file, for loading on Android Q and later.
package com.donkingliang.imageselector.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class UriUtils {
    /** The media-store uri of the image at path, or a file uri when the media store does not hold it. */
    public static Uri getImageContentUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        } catch (RuntimeException ignored) {
            // no media store here: fall back to the file itself
        }
        return Uri.fromFile(new File(path));
    }
}
