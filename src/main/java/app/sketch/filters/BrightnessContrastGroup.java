/*
 * Sends the input through a FilterChain, then a box blur, then a BitmapOverlayEffect of type 1,
 * and into this group. The chain is registered as the initial stage and the overlay as the
 * terminal one. setParameter forwards BRIGHTNESS and CONTRAST to the chain unchanged and drops
 * every other parameter name, SATURATION included.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.BoxBlurFilter;

public class BrightnessContrastGroup extends FilterGroup {
    FilterChain chain = new FilterChain();
    public BrightnessContrastGroup(Context context, int drawableResId){
        BoxBlurFilter baseFilter = new BoxBlurFilter(1, 2.0f);
        BitmapOverlayEffect bitmapOverlayEffect = new BitmapOverlayEffect(context, drawableResId, 1);
        chain.addTarget(baseFilter);
        baseFilter.addTarget(bitmapOverlayEffect);
        bitmapOverlayEffect.addTarget(this);
        registerInitialFilter(chain);
        registerFilter(baseFilter);
        registerTerminalFilter(bitmapOverlayEffect);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        if(parameterName.equals(EffectBase.BRIGHTNESS)){
            chain.setParameter(parameterName, value);
        }else if(parameterName.equals(EffectBase.CONTRAST)){
            chain.setParameter(parameterName, value);
        }
    }
}
