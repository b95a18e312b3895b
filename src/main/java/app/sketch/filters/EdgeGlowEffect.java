package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.MultiplyBlendFilter;
import com.dreams.imageprocessing.filter.edge.EdgeDetectFilter;

/**
 * Multiplies the chain output by an edge map of the same input, then halftones the product with
 * the given texture and mode.
 */
public class EdgeGlowEffect extends FilterGroup {

    FilterChain chain = new FilterChain();

    public EdgeGlowEffect(Context context, int resId, int mode) {

        EdgeDetectFilter edgeFilter = new EdgeDetectFilter(0.2f);
        MultiplyBlendFilter multiply = new MultiplyBlendFilter();
        chain.addTarget(multiply);
        edgeFilter.addTarget(multiply);
        // Multiply gives the same result in either slot order.
        multiply.registerInput(chain, 0);
        multiply.registerInput(edgeFilter, 1);
        HalftoneFilter halftone = new HalftoneFilter(context, resId, mode);
        multiply.addTarget(halftone);
        halftone.addTarget(this);
        registerInitialFilter(chain);
        registerInitialFilter(edgeFilter);
        registerFilter(multiply);
        registerTerminalFilter(halftone);
    }

    @Override
    public void setParameter(String param, float value) {
        // Every parameter goes to chain. The edge detector and the halftone have no runtime
        // settings here.
        chain.setParameter(param, value);
    }
}
