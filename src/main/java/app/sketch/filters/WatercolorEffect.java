/*
 * Uses a SoftFilterGroup built from the given context as this effect's filter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class WatercolorEffect extends EffectBase {

    public WatercolorEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new SoftFilterGroup(context);
        return this.filter;
    }
}
