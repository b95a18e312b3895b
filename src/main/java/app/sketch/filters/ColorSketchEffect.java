/*
 * Builds a coloured sketch. rgbFilter scales the input's channels, and a toon pass posterizes that
 * into levels. A lighten blend keeps the brighter of that and a ContourEffect outline, and a color
 * blend recolours the result with a saturated copy of the input. contour, rgbFilter and
 * saturationFilter each take the group input, so three branches run from one frame.
 */
package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.blend.LightenBlendFilter;
import com.dreams.imageprocessing.filter.color.RgbFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;

public class ColorSketchEffect extends FilterGroup {

    float sat = 1.2f;
    float bright = 0.4f;
    int levels = 6;

    RgbFilter rgbFilter;
    ToonFilter edgeFilter;
    SaturationFilter saturationFilter;

    public ColorSketchEffect() {
        // All three channels start at 0.4, the same value as bright.
        rgbFilter = new RgbFilter(new float[]{0.4f, 0.4f, 0.4f},
                1.0f);
        ContourEffect contour = new ContourEffect();
        edgeFilter = new ToonFilter(0.27f, 1.0f, levels);

        LightenBlendFilter lighten = new LightenBlendFilter();

        rgbFilter.addTarget(edgeFilter);

        edgeFilter.addTarget(lighten);
        contour.addTarget(lighten);

        // Slot 0 is the toon output and slot 1 is the contour.
        lighten.registerInput(edgeFilter, 0);
        lighten.registerInput(contour, 1);


        saturationFilter = new SaturationFilter(sat);
        ColorBlendFilter colorBlend = new ColorBlendFilter();

        lighten.addTarget(colorBlend);
        saturationFilter.addTarget(colorBlend);
        colorBlend.addTarget(this);

        colorBlend.registerInput(lighten, 0);
        colorBlend.registerInput(saturationFilter, 1);


        // Three initial filters: contour, rgbFilter and saturationFilter each receive the group
        // input.
        registerInitialFilter(contour);
        registerInitialFilter(rgbFilter);
        registerInitialFilter(saturationFilter);


        registerFilter(edgeFilter);
        registerFilter(lighten);
        registerTerminalFilter(colorBlend);
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            sat = value / 10.0f;
            saturationFilter.setSaturation(sat);
        } else if (param.equals(EffectBase.LEVELS)) {
            // Adds 3 and truncates: 3 gives 6 levels, the default, and 2.7 gives 5.
            levels = (int) (value + 3);
            edgeFilter.setLevels(levels);
        } else if (param.equals(EffectBase.BRIGHTNESS)) {
            bright = value / 10.0f;
            // The value is in tenths and is applied equally to all three channels: 4 gives 0.4.
            rgbFilter.setRgb(bright, bright, bright);
        }

    }
}
