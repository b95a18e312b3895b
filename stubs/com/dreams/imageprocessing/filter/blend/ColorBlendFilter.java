package com.dreams.imageprocessing.filter.blend;

import com.dreams.imageprocessing.filter.MultiInputFilter;

/**
 * Stand-in for the GPU image library's color blend (hue and saturation of input 1 over the
 * luminance of input 0); with no GPU it passes input 0's frame on.
 */
public class ColorBlendFilter extends MultiInputFilter {

    public ColorBlendFilter() {
        super(2);
    }
}
