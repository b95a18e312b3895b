/*
 * Uses a new ColorSketchEffect as this effect's filter. The context given to createFilter is not
 * passed on.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class SimpleEffect extends EffectBase {

    public SimpleEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new ColorSketchEffect();
        return this.filter;
    }
}
