package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's grayscale filter: keeps its channel weights and intensity;
 * with no GPU it passes frames on.
 */
public class GrayscaleFilter extends ImageFilter {

    private float[] weights;
    private float intensity;

    public GrayscaleFilter() {
    }

    public GrayscaleFilter(float[] weights, float intensity) {
        this.weights = weights;
        this.intensity = intensity;
    }

    public void setWeights(float[] weights) {
        this.weights = weights;
    }
}
