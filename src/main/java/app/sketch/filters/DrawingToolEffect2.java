/*
 * Wraps a sketch-type TypedStrokeEffect on the drawingtool1 drawable in mode 1 with the final flag
 * false. Unlike DarkLinesEffect, it presets no parameters.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class DrawingToolEffect2 extends EffectBase {

    public DrawingToolEffect2(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new TypedStrokeEffect(context, R.drawable.drawingtool1, 1, TYPE_SKETCH, false);
        return filter;
    }
}
