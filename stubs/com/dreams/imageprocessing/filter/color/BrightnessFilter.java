package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's brightness filter: keeps its brightness offset (0 leaves
 * the image as it is); with no GPU it passes frames on.
 */
public class BrightnessFilter extends ImageFilter {

    private float brightness;

    public BrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
