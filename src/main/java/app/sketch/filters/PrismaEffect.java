/*
 * Applies a shader loaded from the ctxprisma raw resource after a box blur. A FilterChain heads
 * the pipeline, and the shader filter is the terminal stage feeding this group. Every parameter
 * goes unchanged to the chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.ShaderFilter;
import com.dreams.imageprocessing.filter.blur.BoxBlurFilter;
import com.selnedex.paintandsketcheffect.R;

import java.io.IOException;

public class PrismaEffect extends FilterGroup {
    FilterChain chain = new FilterChain();
    public PrismaEffect(Context context){
        BoxBlurFilter baseFilter = new BoxBlurFilter(1, 1.0f);

        ShaderFilter prismaFilter = new ShaderFilter();

        // If reading the shader throws IOException, the trace is printed and construction goes on,
        // wiring in the filter without setShader having run.
        try {
            prismaFilter.setShader(ShaderLoader.loadShader(context, R.raw.ctxprisma));
        } catch (IOException e) {
            e.printStackTrace();
        }



        chain.addTarget(baseFilter);
        baseFilter.addTarget(prismaFilter);
        prismaFilter.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(baseFilter);
        registerTerminalFilter(prismaFilter);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        chain.setParameter(parameterName, value);
    }
}
