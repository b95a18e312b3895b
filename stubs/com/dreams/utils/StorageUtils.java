package com.dreams.utils;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the com.dreams utilities' storage helper: the app's folder under the shared
 * Pictures folder, and new unused .jpg paths in it.
 */
public class StorageUtils {

    private static int count;

    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "PhotoPaintEffect");
    }

    public static void init() {
        folder().mkdirs();
    }

    /** A path no file has and no earlier call returned. */
    public static String createImagePath() {
        File file;
        do {
            count++;
            file = new File(folder(), "IMG_" + System.currentTimeMillis() + "_" + count + ".jpg");
        } while (file.exists());
        return file.getPath();
    }
}
