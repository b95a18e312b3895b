/*
 * Sends the input through a FilterChain, a Gaussian blur, an InputMixFilter built for two inputs
 * and a BrushFilter made from the given drawable and type, in that order, into this group.
 * setParameter forwards every name and value to the chain unchanged, so the chain alone decides
 * which names take effect.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.GaussianBlurFilter;
import com.dreams.imageprocessing.filter.stylize.InputMixFilter;

public class BrushChainFilter extends FilterGroup {
    FilterChain chain = new FilterChain();
    public BrushChainFilter(Context context, int drawableResId, int type){
        GaussianBlurFilter blurFilter = new GaussianBlurFilter(1, 6f);
        BrushFilter brush = new BrushFilter(context, drawableResId, type);
        InputMixFilter inputMix = new InputMixFilter(2);

        chain.addTarget(blurFilter);
        blurFilter.addTarget(inputMix);
        inputMix.addTarget(brush);
        brush.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(inputMix);
        registerFilter(blurFilter);
        registerTerminalFilter(brush);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        chain.setParameter(parameterName, value);
    }
}
