package com.dreams.imageprocessing.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import java.io.IOException;

/**
 * Stand-in for the GPU image library's bitmap loader: decodes a file scaled down (by halves) to
 * fit the screen, then rotates it.
 */
public class BitmapLoader {

    public static Bitmap load(Context context, String path, int rotation) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // The screen box the picture must fit once rotated.
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        boolean turned = rotation % 180 != 0;
        int width = turned ? screen.heightPixels : screen.widthPixels;
        int height = turned ? screen.widthPixels : screen.heightPixels;
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > width
                || options.outHeight / options.inSampleSize > height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        if (rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
