package com.dreams.imageprocessing.filter.edge;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's edge detection: keeps its threshold; with no GPU it passes
 * frames on.
 */
public class EdgeDetectFilter extends ImageFilter {

    private float threshold;

    public EdgeDetectFilter(float threshold) {
        this.threshold = threshold;
    }
}
