package com.dreams.imageprocessing.filter.edge;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's toon filter: keeps its threshold, quantization and colour
 * levels; with no GPU it passes frames on.
 */
public class ToonFilter extends ImageFilter {

    private float threshold;
    private float quantization;
    private float levels;

    public ToonFilter(float threshold, float quantization, float levels) {
        this.threshold = threshold;
        this.quantization = quantization;
        this.levels = levels;
    }

    public void setLevels(float levels) {
        this.levels = levels;
    }
}
