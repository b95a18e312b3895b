package com.dreams.imageprocessing.filter.color;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's colour lookup through a lookup image: keeps the image's
 * resource; with no GPU it passes frames on.
 */
public class LookupFilter extends ImageFilter {

    private Context context;
    private int resId;

    public LookupFilter(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
