package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's saturation filter: keeps its saturation (1 leaves colours
 * as they are); with no GPU it passes frames on.
 */
public class SaturationFilter extends ImageFilter {

    private float saturation;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
