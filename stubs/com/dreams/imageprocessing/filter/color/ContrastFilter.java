package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's contrast filter: keeps its contrast (1 leaves the image as
 * it is); with no GPU it passes frames on.
 */
public class ContrastFilter extends ImageFilter {

    private float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
