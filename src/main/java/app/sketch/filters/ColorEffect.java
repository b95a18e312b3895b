/*
 * Wraps one TypedStrokeEffect as this effect's filter; the final false selects the form where the
 * strokes are blended with the input through a LayerMixFilter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

/**
 * Paint strokes from aquapaint at mode 1, mixed with the colours of the input.
 */
public class ColorEffect extends EffectBase {

    public ColorEffect(Context context){
        this.filter = createFilter(context);
    }

    /**
     * Builds a new TypedStrokeEffect on every call and replaces the stored filter with it.
     */
    public ImageFilter createFilter(Context context) {
        this.filter = new TypedStrokeEffect(context, R.drawable.aquapaint, 1, TYPE_PAINT, false);
        return this.filter;
    }
}
