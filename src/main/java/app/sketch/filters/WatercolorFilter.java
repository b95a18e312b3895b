/*
 * Gives a watercolor look through one line of filters: chain, then smoothing, then a tone curve,
 * then a saturation filter that is the group output. setParameter sends LEVELS to the smoothing,
 * CONTRAST and BRIGHTNESS to chain, and SATURATION to the final filter.
 */
package app.sketch.filters;

import android.content.Context;
import android.graphics.Point;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.SmoothFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.color.ToneCurveFilter;

public class WatercolorFilter extends FilterGroup {

    FilterChain chain;
    SaturationFilter saturationFilter;

    SmoothFilter smoothFilter;
    float smoothness = 0.003f;
    float strength = 0.8f;

    public WatercolorFilter(Context context) {
        smoothFilter = new SmoothFilter(smoothness);

        // Together these points step from 0 to 255 between input 122 and 123, pushing channels
        // toward black or white around that value.
        Point[] point = new Point[3];
        point[0] = new Point(122, 0);
        point[1] = new Point(123, 255);
        point[2] = new Point(255, 255);

        // The same curve is passed for each of the four curve arguments.
        ToneCurveFilter curveFilter = new ToneCurveFilter(point, point, point, point);

        saturationFilter = new SaturationFilter(strength);

        chain = new FilterChain();
        chain.addTarget(smoothFilter);
        smoothFilter.addTarget(curveFilter);
        curveFilter.addTarget(saturationFilter);
        saturationFilter.addTarget(this);


        registerInitialFilter(chain);
        registerFilter(smoothFilter);
        registerFilter(curveFilter);
        registerTerminalFilter(saturationFilter);
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.LEVELS)) {
            // The value is in thousandths: 3 gives 0.003, the default smoothness.
            smoothness = value / 1000.0f;
            smoothFilter.setSmoothness(smoothness);
        } else if (param.equals(EffectBase.CONTRAST)) {
            // CONTRAST reaches chain as a SATURATION change, separate from the final
            // saturationFilter.
            chain.setParameter(EffectBase.SATURATION, value);
        } else if (param.equals(EffectBase.BRIGHTNESS)) {
            chain.setParameter(EffectBase.BRIGHTNESS, value);
        } else if (param.equals(EffectBase.SATURATION)) {
            // The value is in tenths: 8 gives 0.8, the starting strength.
            strength = value / 10.0f;
            saturationFilter.setSaturation(strength);
        }
    }
}
