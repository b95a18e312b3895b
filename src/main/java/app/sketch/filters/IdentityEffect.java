/*
 * Wraps a ContourEffect, the difference blend of a brightness-shifted copy and an edge map. The
 * context is not used.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

public class IdentityEffect extends EffectBase {

    public IdentityEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new ContourEffect();
        return filter;
    }
}
