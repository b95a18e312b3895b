package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;

/**
 * Bitmap overlay of the q output, recoloured by a color blend with a 1.2 saturated copy of the
 * input.
 */
public class SoftSketchEffect extends FilterGroup {

    SaturationFilter g;
    float sat = 1.2f;

    FilterChain q = new FilterChain();

    public SoftSketchEffect(Context context, int resId, int mode) {

        BlurOverlayEffect effect = new BlurOverlayEffect(context, resId, mode);
        g = new SaturationFilter(sat);
        ColorBlendFilter filter = new ColorBlendFilter();
        q.addTarget(effect);
        effect.addTarget(filter);
        g.addTarget(filter);
        filter.addTarget(this);
        // Slot 0 is the overlay branch and slot 1 the saturation branch.
        filter.registerInput(effect, 0);
        filter.registerInput(g, 1);
        registerInitialFilter(q);
        registerInitialFilter(g);
        registerFilter(effect);
        registerTerminalFilter(filter);

    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            // Value is in tenths: 12 gives 1.2. The change reaches q only; g keeps the value it
            // was built with.
            sat = value / 10.0f;
            q.setSaturation(sat);
        } else if (param.equals(EffectBase.BRIGHTNESS)) {
            // BRIGHTNESS and CONTRAST go to q unchanged. Any other parameter is ignored.
            q.setParameter(param, value);
        } else if (param.equals(EffectBase.CONTRAST)) {
            q.setParameter(param, value);
        }
    }
}
