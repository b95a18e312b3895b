package com.dreams.imageprocessing.filter.blur;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's Gaussian blur: keeps its passes and radius; with no GPU it
 * passes frames on.
 */
public class GaussianBlurFilter extends ImageFilter {

    private int passes;
    private float radius;

    public GaussianBlurFilter(int passes, float radius) {
        this.passes = passes;
        this.radius = radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
