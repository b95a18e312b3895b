package com.dreams.imageprocessing.filter.blend;

import com.dreams.imageprocessing.filter.MultiInputFilter;

/**
 * Stand-in for the GPU image library's multiply blend of input 0 and input 1; with no GPU it
 * passes input 0's frame on.
 */
public class MultiplyBlendFilter extends MultiInputFilter {

    public MultiplyBlendFilter() {
        super(2);
    }
}
