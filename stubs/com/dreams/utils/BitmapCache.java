package com.dreams.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the com.dreams utilities' bitmap cache: one shared map of bitmaps by resource id.
 */
public class BitmapCache {

    private static final BitmapCache instance = new BitmapCache();
    private final Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

    public static BitmapCache getInstance() {
        return instance;
    }

    public Bitmap get(int resId) {
        return bitmaps.get(resId);
    }

    public void put(int resId, Bitmap bitmap) {
        bitmaps.put(resId, bitmap);
    }
}
