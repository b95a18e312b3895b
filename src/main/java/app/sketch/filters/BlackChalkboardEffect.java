/*
 * Wraps an EdgeGlowEffect that halftones with the chalkboard drawable in mode 2, and presets
 * brightness 7, which EdgeGlowEffect passes on to its chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class BlackChalkboardEffect extends EffectBase {

    public BlackChalkboardEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new EdgeGlowEffect(context, R.drawable.blakchawkboard, 2);
        filter.setParameter(BRIGHTNESS, 7f);
        return filter;
    }
}
