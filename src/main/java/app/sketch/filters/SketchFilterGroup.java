/*
 * Builds a graph of two mix stages, wired as the class comment describes. Blur, color adjust and
 * saturation have no upstream filter inside the group, so all three are registered as initial. The
 * outer LayerMixFilter is terminal and targets this group. setParameter maps each of four
 * parameter names onto one stage, keeps the derived value in a field and ignores any other name.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.GaussianBlurFilter;
import com.dreams.imageprocessing.filter.color.ColorAdjustFilter;
import com.dreams.imageprocessing.filter.color.GrayscaleFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.mix.EdgeMixFilter;
import com.dreams.imageprocessing.filter.mix.LayerMixFilter;
import com.dreams.imageprocessing.filter.stylize.EdgeDetectFilter;

/**
 * Blur, grayscale and edge detection feed input 0 of the edge mix, and the color adjust feeds
 * input 1. That mix goes through the overlay into input 0 of layerMix, with the saturation layer
 * on input 1.
 */
public class SketchFilterGroup extends FilterGroup {
    /**
     * Defaults read once by the constructor. setParameter overwrites each one with the value it
     * pushes to the matching stage, so each field holds what its stage was last given.
     */
    int levels = 5;
    float saturation = 1.3f;
    float strength = 0.35f;
    float contrast = 2.0f;

    /**
     * These stages are kept as fields because setParameter reaches them after construction. The
     * other stages are only locals.
     */
    GaussianBlurFilter blurFilter;
    EdgeDetectFilter sobelFilter;
    GrayscaleFilter grayscaleFilter;
    SaturationFilter saturationFilter;



    public SketchFilterGroup(Context context, int drawableResId, int type){
        // contrast is passed here and later through setRadius, so that field holds the blur
        // setting rather than a color contrast.
        blurFilter = new GaussianBlurFilter(1, contrast);

        grayscaleFilter = new GrayscaleFilter(new float[]{strength, strength, strength}, 1.0f);
        ColorAdjustFilter colorAdjust = new ColorAdjustFilter();
        sobelFilter = new EdgeDetectFilter(0.27f, 0.9f, levels);
        EdgeMixFilter edgeMix = new EdgeMixFilter();
        blurFilter.addTarget(grayscaleFilter);
        grayscaleFilter.addTarget(sobelFilter);
        sobelFilter.addTarget(edgeMix);
        colorAdjust.addTarget(edgeMix);

        // The input slots fix the roles: edges on slot 0 and the color-adjusted input on slot 1.
        // Swapping them changes which image each slot of the mix receives.
        edgeMix.setInputLocation(sobelFilter, 0);
        edgeMix.setInputLocation(colorAdjust, 1);

        BitmapOverlayEffect bitmapOverlayEffect = new BitmapOverlayEffect(context, drawableResId, type);
        saturationFilter = new SaturationFilter(saturation);

        edgeMix.addTarget(bitmapOverlayEffect);
        LayerMixFilter layerMix= new LayerMixFilter();
        bitmapOverlayEffect.addTarget(layerMix);
        saturationFilter.addTarget(layerMix);
        layerMix.addTarget(this);

        layerMix.setInputLocation(bitmapOverlayEffect, 0);
        layerMix.setInputLocation(saturationFilter, 1);

        registerInitialFilter(blurFilter);
        registerInitialFilter(colorAdjust);
        registerFilter(grayscaleFilter);
        registerInitialFilter(saturationFilter);
        registerFilter(edgeMix);
        registerFilter(bitmapOverlayEffect);
        registerFilter(sobelFilter);
        registerTerminalFilter(layerMix);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        // Each branch updates its field and then pushes it to the stage. A name that matches no
        // branch falls through with no effect.
        if(parameterName.equals(EffectBase.SATURATION)){
            // Applies value/10 to the saturation layer, so 8 gives 0.8.
            saturation = value/10.0f;
            saturationFilter.setSaturation(saturation);
        }
        else if(parameterName.equals(EffectBase.LEVELS)){
            // Applies value + 3 truncated to int to the edge filter, so 6 gives 9.
            levels = (int)(value+3.0f);
            // The int cast truncates toward zero: 6.9 gives 9.9 and then 9, and -3.5 gives -0.5
            // and then 0.
            sobelFilter.setLevels(levels);
        }
        else if(parameterName.equals(EffectBase.BRIGHTNESS)){
            // Applies value/40 + 0.2 to the grayscale weights, so 8 gives 0.4.
            strength = value/40.0f + 0.2f;
            grayscaleFilter.setWeights(new float[]{strength, strength, strength});
        }
        else if(parameterName.equals(EffectBase.CONTRAST)){
            // Sets the blur radius directly.
            contrast = value;
            blurFilter.setRadius(contrast);
        }
    }
}
