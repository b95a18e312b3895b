package com.dreams.imageprocessing.filter.stylize;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's outline filter: keeps its line width; with no GPU it
 * passes frames on.
 */
public class OutlineFilter extends ImageFilter {

    private float width;

    public OutlineFilter(float width) {
        this.width = width;
    }
}
