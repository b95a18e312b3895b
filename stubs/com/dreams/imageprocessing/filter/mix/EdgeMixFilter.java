package com.dreams.imageprocessing.filter.mix;

import com.dreams.imageprocessing.filter.MultiInputFilter;
import com.dreams.imageprocessing.source.ImageSource;

/**
 * Stand-in for the GPU image library's mix of an edge map (input 0) with a colour layer (input
 * 1); with no GPU it passes input 0's frame on.
 */
public class EdgeMixFilter extends MultiInputFilter {

    public EdgeMixFilter() {
        super(2);
    }

    public void setInputLocation(ImageSource source, int slot) {
        registerInput(source, slot);
    }
}
