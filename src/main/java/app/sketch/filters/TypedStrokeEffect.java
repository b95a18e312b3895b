/*
 * Draws the input with a stroke source picked by type, after a FilterChain and a box blur. In the
 * inline form the stroke source is the terminal stage. Otherwise its output goes to input 0 of a
 * LayerMixFilter, whose input 1 is a separately registered initial SaturationFilter, and the mix
 * is terminal. setParameter handles SATURATION itself only when that saturation layer exists, and
 * hands every other case to the chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BitmapFilter;
import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.BoxBlurFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.mix.LayerMixFilter;

public class TypedStrokeEffect extends FilterGroup {
    float alpha = 1.0f;
    float saturation = 1.0f;

    /**
     * Created in both forms, so the fallback to the chain in setParameter never sees null.
     * saturationFilter, by contrast, stays null in the inline form.
     */
    FilterChain chain;
    SaturationFilter saturationFilter;

    public TypedStrokeEffect(Context context, int drawableResId, int stencilSizeMult, int type, boolean inline){
        BitmapFilter strokeFilter;

        // Stroke source depends on the effect type
        if(type == EffectBase.TYPE_PAINT){
            strokeFilter = new PaintFilter(context, drawableResId, stencilSizeMult);
        }else if(type == EffectBase.TYPE_HATCH){
            strokeFilter = new HalftoneFilter(context, drawableResId, stencilSizeMult);
        }else{
            strokeFilter = new BitmapOverlayEffect(context, drawableResId, stencilSizeMult);
        }
        

        // The inline form never creates saturationFilter, so its chain takes SATURATION.
        if(inline){
            chain = new FilterChain();
            BoxBlurFilter baseFilter = new BoxBlurFilter(1, 2.0f);

            chain.addTarget(baseFilter);
            baseFilter.addTarget(strokeFilter);

            strokeFilter.addTarget(this);

            registerInitialFilter(chain);
            registerFilter(baseFilter);
            registerTerminalFilter(strokeFilter);
        }else{
            // Stroke output is mixed with a saturation layer
            chain = new FilterChain();
            BoxBlurFilter baseFilter = new BoxBlurFilter(1, 2.0f);
            LayerMixFilter mixFilter = new LayerMixFilter();
            saturationFilter = new SaturationFilter(saturation);

            strokeFilter.addTarget(mixFilter);
            saturationFilter.addTarget(mixFilter);
            mixFilter.setInputLocation(strokeFilter, 0);
            mixFilter.setInputLocation(saturationFilter, 1);

            chain.addTarget(baseFilter);
            baseFilter.addTarget(strokeFilter);

            mixFilter.addTarget(this);

            registerInitialFilter(chain);
            registerInitialFilter(saturationFilter);
            registerFilter(baseFilter);
            registerFilter(strokeFilter);
            registerTerminalFilter(mixFilter);
        }
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        // With the layer present, 0 gives 0.0 and 8 gives 0.8. In the inline form the null check
        // sends SATURATION to the chain instead.
        if(parameterName.equals(EffectBase.SATURATION) && saturationFilter != null){
            saturation = value/10.0f;
            saturationFilter.setSaturation(saturation);
        }else{
            chain.setParameter(parameterName, value);
        }
    }
}
