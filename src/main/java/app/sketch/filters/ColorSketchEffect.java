package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.blend.LightenBlendFilter;
import com.dreams.imageprocessing.filter.color.RgbFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;

/**
 * Lighten of a toon pass and a contour pass, recoloured from a 1.2 saturated copy of the input.
 */
public class ColorSketchEffect extends FilterGroup {

    float sat = 1.2f;
    float bright = 0.4f;
    int edge = 6;

    RgbFilter filter;
    ToonFilter edgeFilter;
    SaturationFilter filter1;

    public ColorSketchEffect() {
        // All three channel factors start at 0.4, and BRIGHTNESS always sets them together.
        filter = new RgbFilter(new float[]{0.4f, 0.4f, 0.4f},
                1.0f);
        ContourEffect effect = new ContourEffect();
        // edge holds the level count, starting at 6.
        edgeFilter = new ToonFilter(0.27f, 1.0f, edge);

        LightenBlendFilter lighten = new LightenBlendFilter();

        filter.addTarget(edgeFilter);

        edgeFilter.addTarget(lighten);
        effect.addTarget(lighten);

        // Lighten keeps the brighter value of each pixel, so swapping slots does not change the
        // result.
        lighten.registerInput(edgeFilter, 0);
        lighten.registerInput(effect, 1);


        filter1 = new SaturationFilter(sat);
        ColorBlendFilter filter3 = new ColorBlendFilter();

        lighten.addTarget(filter3);
        filter1.addTarget(filter3);
        filter3.addTarget(this);

        filter3.registerInput(lighten, 0);
        filter3.registerInput(filter1, 1);


        // Three initial filters: effect, filter and filter1 each receive the group input.
        registerInitialFilter(effect);
        registerInitialFilter(filter);
        registerInitialFilter(filter1);


        registerFilter(edgeFilter);
        registerFilter(lighten);
        registerTerminalFilter(filter3);
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            // Value is in tenths: 12 restores the starting 1.2.
            sat = value / 10.0f;
            filter1.setSaturation(sat);
        } else if (param.equals(EffectBase.LEVELS)) {
            // Offset by 3 and truncated: value 3 gives the starting 6 levels, 0 gives 3, and 3.9
            // gives 6.
            edge = (int) (value + 3);
            edgeFilter.setLevels(edge);
        } else if (param.equals(EffectBase.BRIGHTNESS)) {
            // Value is in tenths: 4 restores 0.4.
            bright = value / 10.0f;
            filter.setRgb(bright, bright, bright);
        }

    }
}
