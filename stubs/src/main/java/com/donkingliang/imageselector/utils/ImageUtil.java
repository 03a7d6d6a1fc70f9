// Stand-in for ImageSelector: the folder where the selector keeps the images it made itself.
package com.donkingliang.imageselector.utils;

import android.content.Context;

import java.io.File;

public class ImageUtil {
    public static String getImageCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "image_select");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** True for an image the selector wrote into the app's own storage (not in the media store). */
    public static boolean isCutImage(Context context, String path) {
        return path != null && path.startsWith(getImageCacheDir(context));
    }
}
