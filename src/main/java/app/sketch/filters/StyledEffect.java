/*
 * Uses a StyleFilter built from the given context with a true flag as this effect's filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class StyledEffect extends EffectBase {

    public StyledEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new StyleFilter(context, true);
        return this.filter;
    }
}
