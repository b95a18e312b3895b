/*
 * Wraps a PrismaEffect built from the context. The constructor depends on createEffect storing it
 * in filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

public class GlowLayerEffect extends EffectBase {

    public GlowLayerEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new PrismaEffect(context);
        return filter;
    }
}
