/*
 * Wraps a WatercolorFilter and presets two parameters. Saturation 6 sets its final saturation to
 * 0.6, and brightness 5 goes on to its chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

public class WatercolorEffect2 extends EffectBase {

    public WatercolorEffect2(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new WatercolorFilter(context);
        filter.setParameter(SATURATION, 6.0f);
        filter.setParameter(BRIGHTNESS, 5.0f);
        return filter;
    }
}
