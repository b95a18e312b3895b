package com.dreams.imageprocessing.filter.blur;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's box blur: keeps its passes and radius; with no GPU it
 * passes frames on.
 */
public class BoxBlurFilter extends ImageFilter {

    private int passes;
    private float radius;

    public BoxBlurFilter(int passes, float radius) {
        this.passes = passes;
        this.radius = radius;
    }
}
