/*
 * Adds no behaviour of its own: the constructor hands context, texture resource id and mode
 * unchanged to HalftoneFilter.
 */
package app.sketch.filters;

import android.content.Context;

/**
 * Texture filter: loads, binds and lays its texture over the image as HalftoneFilter does.
 */
public class BitmapOverlayEffect extends HalftoneFilter {

    public BitmapOverlayEffect(Context context, int resId, int mode) {
        super(context, resId, mode);
    }
}
