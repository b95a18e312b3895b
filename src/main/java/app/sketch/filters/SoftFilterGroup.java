/*
 * Sends the input through a FilterChain, a box blur and a SoftColorFilter built with 0.4, in that
 * order, into this group. The chain is initial and the color filter terminal. Every parameter goes
 * unchanged to the chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.BoxBlurFilter;
import com.dreams.imageprocessing.filter.color.SoftColorFilter;

public class SoftFilterGroup extends FilterGroup {
    FilterChain chain = new FilterChain();
    public SoftFilterGroup(Context context){
        BoxBlurFilter baseFilter = new BoxBlurFilter(1, 2.0f);

        SoftColorFilter softFilter = new SoftColorFilter(0.4f);



        chain.addTarget(baseFilter);
        baseFilter.addTarget(softFilter);
        softFilter.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(baseFilter);
        registerTerminalFilter(softFilter);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        chain.setParameter(parameterName, value);
    }
}
