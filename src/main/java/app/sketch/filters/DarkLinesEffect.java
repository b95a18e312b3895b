/*
 * Wraps a hatch-type TypedStrokeEffect on the darklines drawable in mode 1 with the final flag
 * false. It presets contrast 7 and saturation 0 before returning it.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class DarkLinesEffect extends EffectBase {

    public DarkLinesEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new TypedStrokeEffect(context, R.drawable.darklines, 1, TYPE_HATCH, false);
        filter.setParameter(CONTRAST, 7.0f);
        filter.setParameter(SATURATION, 0.0f);
        return filter;
    }
}
