package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.DifferenceBlendFilter;
import com.dreams.imageprocessing.filter.color.BrightnessFilter;

//
// Edge Filter
//
public class ContourEffect extends FilterGroup {

    /**
     * Starting value. BRIGHTNESS 2 reproduces it.
     */
    float strength = 0.2f;

    BrightnessFilter filter1;

    public ContourEffect() {

        // true selects the multiply blend inside SwitchableEdgeEffect.
        SwitchableEdgeEffect edge = new SwitchableEdgeEffect(true);
        filter1 = new BrightnessFilter(strength);
        DifferenceBlendFilter filter = new DifferenceBlendFilter();
        edge.addTarget(filter);
        filter1.addTarget(filter);

        filter.addTarget(this);

        // Difference of the brightened image in slot 0 and the edge result in slot 1.
        filter.registerInput(filter1, 0);
        filter.registerInput(edge, 1);

        registerInitialFilter(filter1);
        registerInitialFilter(edge);

        registerTerminalFilter(filter);
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.BRIGHTNESS)) {
            // Value is in tenths: 2 gives 0.2. Other parameters are ignored.
            strength = value / 10.0f;
            filter1.setBrightness(strength);
        }
    }
}
