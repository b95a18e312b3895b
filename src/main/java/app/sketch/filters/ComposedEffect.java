/*
 * Uses an AquaPaintEffect built from the given context as this effect's filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class ComposedEffect extends EffectBase {

    public ComposedEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {

        this.filter = new AquaPaintEffect(context);

        return this.filter;
    }
}
