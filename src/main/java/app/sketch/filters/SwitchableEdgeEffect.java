package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.MultiInputFilter;
import com.dreams.imageprocessing.filter.blend.MultiplyBlendFilter;
import com.dreams.imageprocessing.filter.blend.OverlayBlendFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.SketchFilter;

//
// The flag chooses which blend filter combines the sketch pass and the saturation pass.
//
public class SwitchableEdgeEffect extends FilterGroup {

    /**
     * true multiplies, so the result is never brighter than either pass. false overlays.
     */
    public SwitchableEdgeEffect(boolean useEdgeFilter) {
        SketchFilter bright = new SketchFilter();
        SaturationFilter filter1 = new SaturationFilter(1.4f);

        MultiInputFilter filter;
        if (useEdgeFilter) {
            filter = new MultiplyBlendFilter();
        } else {
            filter = new OverlayBlendFilter();
        }

        bright.addTarget(filter);
        filter1.addTarget(filter);
        filter.addTarget(this);
        // Sketch lines go in slot 0 and the 1.4 saturated image in slot 1. Overlay depends on this
        // order; multiply does not.
        filter.registerInput(bright, 0);
        filter.registerInput(filter1, 1);


        registerInitialFilter(bright);
        registerInitialFilter(filter1);
        registerTerminalFilter(filter);
    }
}
