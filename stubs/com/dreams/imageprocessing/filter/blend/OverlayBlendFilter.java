package com.dreams.imageprocessing.filter.blend;

import com.dreams.imageprocessing.filter.MultiInputFilter;

/**
 * Stand-in for the GPU image library's overlay blend of input 1 over input 0; with no GPU it
 * passes input 0's frame on.
 */
public class OverlayBlendFilter extends MultiInputFilter {

    public OverlayBlendFilter() {
        super(2);
    }
}
