package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's soft colour filter: keeps its strength; with no GPU it
 * passes frames on.
 */
public class SoftColorFilter extends ImageFilter {

    private float strength;

    public SoftColorFilter(float strength) {
        this.strength = strength;
    }
}
