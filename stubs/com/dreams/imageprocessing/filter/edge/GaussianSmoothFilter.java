package com.dreams.imageprocessing.filter.edge;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's Gaussian smoothing: keeps its blur size; with no GPU it
 * passes frames on.
 */
public class GaussianSmoothFilter extends ImageFilter {

    private float blurSize;

    public GaussianSmoothFilter(float blurSize) {
        this.blurSize = blurSize;
    }
}
