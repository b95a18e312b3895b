package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.MultiplyBlendFilter;
import com.dreams.imageprocessing.filter.edge.EdgeDetectFilter;

/**
 * Multiplies the q output by an edge map of the same input, then halftones the product with the
 * given texture and mode.
 */
public class EdgeGlowEffect extends FilterGroup {

    FilterChain q = new FilterChain();

    public EdgeGlowEffect(Context context, int resId, int mode) {

        EdgeDetectFilter filter1 = new EdgeDetectFilter(0.2f);
        MultiplyBlendFilter filter = new MultiplyBlendFilter();
        q.addTarget(filter);
        filter1.addTarget(filter);
        // Multiply gives the same result in either slot order.
        filter.registerInput(q, 0);
        filter.registerInput(filter1, 1);
        HalftoneFilter filter2 = new HalftoneFilter(context, resId, mode);
        filter.addTarget(filter2);
        filter2.addTarget(this);
        registerInitialFilter(q);
        registerInitialFilter(filter1);
        registerFilter(filter);
        registerTerminalFilter(filter2);
    }

    @Override
    public void setParameter(String param, float value) {
        // Every parameter goes to q. The edge detector and the halftone have no runtime settings
        // here.
        q.setParameter(param, value);
    }
}
