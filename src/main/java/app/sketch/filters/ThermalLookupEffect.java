/*
 * Wraps a LookupFilter that maps colours through the lookup_thermal drawable, with the context and
 * resource id passed to it. No parameters are preset.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.dreams.imageprocessing.filter.color.LookupFilter;
import com.selnedex.paintandsketcheffect.R;

public class ThermalLookupEffect extends EffectBase {

    public ThermalLookupEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new LookupFilter(context, R.drawable.lookup_thermal);
        return filter;
    }
}
