/*
 * Sends the input through a FilterChain, a box blur, a TextureFilter over the given drawable and
 * type, and a BlendColorFilter, into this group. The chain is initial and the blend filter
 * terminal. Only BRIGHTNESS and CONTRAST reach the chain; other names, SATURATION included, are
 * ignored.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.BoxBlurFilter;
import com.dreams.imageprocessing.filter.color.BlendColorFilter;

public class TextureBlendEffect extends FilterGroup {
    FilterChain chain = new FilterChain();
    /**
     * Held as a field, unlike the other stages, though setParameter never touches it.
     */
    BlendColorFilter blendFilter;
    public TextureBlendEffect(Context context, int drawableResId, int type){
        BoxBlurFilter baseFilter = new BoxBlurFilter(1, 1.0f);
        TextureFilter textureFilter = new TextureFilter(context, drawableResId, type);
        blendFilter = new BlendColorFilter();



        chain.addTarget(baseFilter);
        baseFilter.addTarget(textureFilter);
        textureFilter.addTarget(blendFilter);
        blendFilter.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(baseFilter);
        registerFilter(textureFilter);
        registerTerminalFilter(blendFilter);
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
