/*
 * Sends the input through a FilterChain into an OutlineFilter built with 5, which feeds this
 * group. Every parameter is passed unchanged to the chain, so setParameter never touches the
 * outline stage.
 */
package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.stylize.OutlineFilter;

public class OutlineFilterGroup extends FilterGroup {
    FilterChain chain = new FilterChain();
    public OutlineFilterGroup(){
        OutlineFilter outlineFilter = new OutlineFilter(5);
        chain.addTarget(outlineFilter);
        outlineFilter.addTarget(this);
        registerInitialFilter(chain);
        registerTerminalFilter(outlineFilter);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        chain.setParameter(parameterName, value);
    }
}
