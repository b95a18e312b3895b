/*
 * Draws sketch lines: chain feeds a ToonFilter edge pass, and a Gaussian filter smooths its
 * output. Every parameter goes to chain, so adjustments act before edge detection. The context is
 * not used.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.edge.GaussianSmoothFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;

//
//    草绘线条滤镜
//
public class SketchLineFilter extends FilterGroup {
    FilterChain chain;

    public SketchLineFilter(Context context) {

        chain = new FilterChain();
        ToonFilter edge = new ToonFilter(0.35f,0.5f,4f);
        GaussianSmoothFilter gaussian = new GaussianSmoothFilter(2f);
        chain.addTarget(edge);
        edge.addTarget(gaussian);
        gaussian.addTarget(this);

        registerInitialFilter(chain);
        registerFilter(edge);
        registerTerminalFilter(gaussian);
    }

    @Override
    public void setParameter(final String param, final float value) {
        chain.setParameter(param, value);
    }
}
