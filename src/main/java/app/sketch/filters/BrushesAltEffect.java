/*
 * Wraps a GlowFilterGroup built from the brushes2 drawable in mode 1. The constructor relies on
 * createEffect assigning filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class BrushesAltEffect extends EffectBase{

    public BrushesAltEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new GlowFilterGroup(context, R.drawable.brushes2, 1);
        return filter;
    }
}
