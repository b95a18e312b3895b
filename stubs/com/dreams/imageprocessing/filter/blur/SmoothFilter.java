package com.dreams.imageprocessing.filter.blur;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's edge-preserving smoothing: keeps its smoothness; with no
 * GPU it passes frames on.
 */
public class SmoothFilter extends ImageFilter {

    private float smoothness;

    public SmoothFilter(float smoothness) {
        this.smoothness = smoothness;
    }

    public void setSmoothness(float smoothness) {
        this.smoothness = smoothness;
    }
}
