/*
 * Wraps a SoftSketchEffect using the brushes2 drawable in mode 1. BrushesAltEffect uses the same
 * texture with a GlowFilterGroup instead.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class BrushesEffect extends EffectBase{

    public BrushesEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new SoftSketchEffect(context, R.drawable.brushes2, 1);
        return filter;
    }
}
