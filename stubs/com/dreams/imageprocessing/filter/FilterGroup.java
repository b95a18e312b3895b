package com.dreams.imageprocessing.filter;

import com.dreams.imageprocessing.source.ImageSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU image library's filter group: the initial filters receive the group's
 * input; the terminal filter targets the group, and what it sends goes on to the group's own
 * targets.
 */
public class FilterGroup extends ImageFilter {

    private final List<BasicFilter> initialFilters = new ArrayList<BasicFilter>();
    private BasicFilter terminalFilter;

    public void registerInitialFilter(BasicFilter filter) {
        initialFilters.add(filter);
    }

    /** Inner filters get their frames from their sources, so the group keeps no note of them. */
    public void registerFilter(BasicFilter filter) {
    }

    public void registerTerminalFilter(BasicFilter filter) {
        terminalFilter = filter;
    }

    @Override
    public void renderPass(int texture, ImageSource source, boolean newData) {
        if (source == terminalFilter) {
            passFrame(texture, newData);
        } else {
            for (BasicFilter filter : initialFilters) {
                filter.renderPass(texture, source, newData);
            }
        }
    }
}
