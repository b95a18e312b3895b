package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;

/**
 * Bitmap overlay of the chain output, recoloured by a color blend with a 1.2 saturated copy of the
 * input.
 */
public class SoftSketchEffect extends FilterGroup {

    SaturationFilter saturationFilter;
    float sat = 1.2f;

    FilterChain chain = new FilterChain();

    public SoftSketchEffect(Context context, int resId, int mode) {

        BlurOverlayEffect effect = new BlurOverlayEffect(context, resId, mode);
        saturationFilter = new SaturationFilter(sat);
        ColorBlendFilter colorBlend = new ColorBlendFilter();
        chain.addTarget(effect);
        effect.addTarget(colorBlend);
        saturationFilter.addTarget(colorBlend);
        colorBlend.addTarget(this);
        // Slot 0 is the overlay branch and slot 1 the saturation branch.
        colorBlend.registerInput(effect, 0);
        colorBlend.registerInput(saturationFilter, 1);
        registerInitialFilter(chain);
        registerInitialFilter(saturationFilter);
        registerFilter(effect);
        registerTerminalFilter(colorBlend);

    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            // Value is in tenths: 12 gives 1.2. The change reaches chain only; saturationFilter keeps
            // the value it was built with.
            sat = value / 10.0f;
            chain.setSaturation(sat);
        } else if (param.equals(EffectBase.BRIGHTNESS)) {
            // BRIGHTNESS and CONTRAST go to chain unchanged. Any other parameter is ignored.
            chain.setParameter(param, value);
        } else if (param.equals(EffectBase.CONTRAST)) {
            chain.setParameter(param, value);
        }
    }
}
