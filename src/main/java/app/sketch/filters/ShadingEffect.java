/*
 * Wraps an EdgeFilterGroup built from the context. The constructor depends on createEffect storing
 * it in filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

public class ShadingEffect extends EffectBase {

    public ShadingEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new EdgeFilterGroup(context);
        return filter;
    }
}
