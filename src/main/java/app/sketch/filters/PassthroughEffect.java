/*
 * Wraps a PassThroughFilter. createEffect ignores its context, so the constructor takes none and
 * passes null.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.dreams.imageprocessing.filter.blur.PassThroughFilter;

public class PassthroughEffect extends EffectBase {
    public PassthroughEffect() {
        super();
        createEffect(null);
    }

    public BasicFilter createEffect(Context context) {
        filter = new PassThroughFilter();
        return filter;
    }
}
