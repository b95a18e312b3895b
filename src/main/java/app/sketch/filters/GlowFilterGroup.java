/*
 * Mixes a glow-source layer with a saturation layer. The input goes through a FilterChain into
 * GlowSourceFilter, which lands on input 0 of a LayerMixFilter. A separately registered initial
 * SaturationFilter lands on input 1. The mix is the terminal stage and targets this group.
 * Brightness and contrast go to the chain, saturation is set directly on the saturation layer, and
 * any other name is ignored.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.mix.LayerMixFilter;

public class GlowFilterGroup extends FilterGroup {
    FilterChain chain = new FilterChain();
    /**
     * Starting saturation, read once when the saturation layer is built. Later changes come only
     * through setParameter.
     */
    float saturation = 0.9f;

    SaturationFilter saturationFilter;
    public GlowFilterGroup(Context context, int drawableResId, int type){
        GlowSourceFilter sourceFilter = new GlowSourceFilter(context, drawableResId, type);

        saturationFilter = new SaturationFilter(saturation);

        LayerMixFilter layerMix = new LayerMixFilter();
        chain.addTarget(sourceFilter);
        sourceFilter.addTarget(layerMix);
        saturationFilter.addTarget(layerMix);
        layerMix.addTarget(this);
        layerMix.setInputLocation(sourceFilter, 0);
        layerMix.setInputLocation(saturationFilter, 1);


        registerInitialFilter(chain);
        registerFilter(sourceFilter);
        registerInitialFilter(saturationFilter);
        registerTerminalFilter(layerMix);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        if(parameterName.equals(EffectBase.SATURATION)){
            // Applies value/10 to the saturation layer, so 9 gives 0.9.
            saturation = value/10.0f;
            saturationFilter.setSaturation(saturation);
        }else if(parameterName.equals(EffectBase.BRIGHTNESS)){
            chain.setParameter(parameterName, value);
        }else if(parameterName.equals(EffectBase.CONTRAST)){
            chain.setParameter(parameterName, value);
        }
    }
}
