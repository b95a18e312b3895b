package com.dreams.imageprocessing.filter.stylize;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's stylized edge detection: keeps its threshold, strength and
 * levels; with no GPU it passes frames on.
 */
public class EdgeDetectFilter extends ImageFilter {

    private float threshold;
    private float strength;
    private float levels;

    public EdgeDetectFilter(float threshold, float strength, float levels) {
        this.threshold = threshold;
        this.strength = strength;
        this.levels = levels;
    }

    public void setLevels(float levels) {
        this.levels = levels;
    }
}
