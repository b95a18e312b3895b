/*
 * Produces an outline image by difference-blending a brightness-shifted copy of the input (slot 0)
 * with a SwitchableEdgeEffect in multiply mode (slot 1). Both branches take the group input, and
 * only BRIGHTNESS is handled.
 */
package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.DifferenceBlendFilter;
import com.dreams.imageprocessing.filter.color.BrightnessFilter;

//
// Edge Filter
//
public class ContourEffect extends FilterGroup {

    float strength = 0.2f;

    BrightnessFilter brightnessFilter;

    public ContourEffect() {

        SwitchableEdgeEffect edge = new SwitchableEdgeEffect(true);
        brightnessFilter = new BrightnessFilter(strength);
        DifferenceBlendFilter difference = new DifferenceBlendFilter();
        edge.addTarget(difference);
        brightnessFilter.addTarget(difference);

        difference.addTarget(this);

        difference.registerInput(brightnessFilter, 0);
        difference.registerInput(edge, 1);

        registerInitialFilter(brightnessFilter);
        registerInitialFilter(edge);

        registerTerminalFilter(difference);
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.BRIGHTNESS)) {
            // The value is in tenths: 2 gives 0.2, the starting strength.
            strength = value / 10.0f;
            brightnessFilter.setBrightness(strength);
        }
    }
}
