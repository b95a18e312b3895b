/*
 * Wraps a SketchLineFilter. The constructor passes a null context, which SketchLineFilter does not
 * use.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

// 线条草绘
public class SketchLineEffect extends EffectBase {

    public SketchLineEffect() {
        super();
        createEffect(null);
    }

    public BasicFilter createEffect(Context context) {
        filter = new SketchLineFilter(context);
        return filter;
    }
}
