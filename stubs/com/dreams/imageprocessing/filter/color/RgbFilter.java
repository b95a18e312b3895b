package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's channel scaling: keeps its red, green and blue factors;
 * with no GPU it passes frames on.
 */
public class RgbFilter extends ImageFilter {

    private float[] rgb;
    private float intensity;

    public RgbFilter(float[] rgb, float intensity) {
        this.rgb = rgb;
        this.intensity = intensity;
    }

    public void setRgb(float red, float green, float blue) {
        rgb = new float[]{red, green, blue};
    }
}
