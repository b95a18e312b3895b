/*
 * Uses a StyleFilter built with a false flag as the filter. The no-argument constructor passes a
 * null context to it.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class DefaultStyledEffect extends EffectBase {

    public DefaultStyledEffect(){
        this.filter = createFilter(null);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new StyleFilter(context, false);
        return this.filter;
    }
}
