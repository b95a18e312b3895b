package com.dreams.imageprocessing.filter.blend;

import com.dreams.imageprocessing.filter.MultiInputFilter;

/**
 * Stand-in for the GPU image library's lighten blend (the brighter of input 0 and input 1); with
 * no GPU it passes input 0's frame on.
 */
public class LightenBlendFilter extends MultiInputFilter {

    public LightenBlendFilter() {
        super(2);
    }
}
