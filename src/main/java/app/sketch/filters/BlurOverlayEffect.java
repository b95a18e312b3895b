/*
 * Blurs the group input and overlays a bitmap texture on it in the given mode. The blur is the
 * only entry point and the overlay is the only output.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.BlurFilter;

public class BlurOverlayEffect extends FilterGroup {

    public BlurOverlayEffect(Context context, int resId, int mode) {
        BlurFilter blurFilter = new BlurFilter(1, 2.0f);
        BitmapOverlayEffect overlay = new BitmapOverlayEffect(context, resId, mode);
        blurFilter.addTarget(overlay);
        overlay.addTarget(this);
        registerInitialFilter(blurFilter);
        registerTerminalFilter(overlay);
    }
}
