/*
 * Uses an OutlineFilterGroup as this effect's filter and passes it SATURATION 8, which that group
 * forwards unchanged to its chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;

public class SaturationEffect extends EffectBase {

    public SaturationEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new OutlineFilterGroup();
        this.filter.setParameter(EffectBase.SATURATION, 8.0f);

        return this.filter;
    }
}
