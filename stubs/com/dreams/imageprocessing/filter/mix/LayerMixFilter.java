package com.dreams.imageprocessing.filter.mix;

import com.dreams.imageprocessing.filter.MultiInputFilter;
import com.dreams.imageprocessing.source.ImageSource;

/**
 * Stand-in for the GPU image library's mix of a layer (input 0) over a base layer (input 1); with
 * no GPU it passes input 0's frame on.
 */
public class LayerMixFilter extends MultiInputFilter {

    public LayerMixFilter() {
        super(2);
    }

    public void setInputLocation(ImageSource source, int slot) {
        registerInput(source, slot);
    }
}
