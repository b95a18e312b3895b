/*
 * Combines a SketchFilter pass (slot 0) with a 1.4 saturation copy of the input (slot 1), both
 * reading the group input. The constructor flag picks multiply when true and overlay when false,
 * and the choice is fixed once the group is built. This class adds no setParameter.
 */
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

    public SwitchableEdgeEffect(boolean multiply) {
        SketchFilter sketch = new SketchFilter();
        SaturationFilter saturationFilter = new SaturationFilter(1.4f);

        MultiInputFilter blend;
        // ContourEffect passes true, so it always uses multiply.
        if (multiply) {
            blend = new MultiplyBlendFilter();
        } else {
            blend = new OverlayBlendFilter();
        }

        sketch.addTarget(blend);
        saturationFilter.addTarget(blend);
        blend.addTarget(this);
        blend.registerInput(sketch, 0);
        blend.registerInput(saturationFilter, 1);


        registerInitialFilter(sketch);
        registerInitialFilter(saturationFilter);
        registerTerminalFilter(blend);
    }
}
