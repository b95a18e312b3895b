/*
 * Builds a non-inline hatch TypedStrokeEffect over drawingtool2 and tunes it. That form has a
 * saturation layer, so SATURATION 0 sets it to 0/10 = 0.0. CONTRAST 7 and BRIGHTNESS 8 go to its
 * chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

public class CompositeEffect extends EffectBase {

    public CompositeEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new TypedStrokeEffect(context, R.drawable.drawingtool2, 1, EffectBase.TYPE_HATCH, false);
        this.filter.setParameter(EffectBase.SATURATION, 0.0f);
        this.filter.setParameter(EffectBase.CONTRAST, 7.0f);
        this.filter.setParameter(EffectBase.BRIGHTNESS, 8.0f);

        return this.filter;
    }
}
