package com.dreams.imageprocessing.filter;

import com.dreams.imageprocessing.output.FilterTarget;
import com.dreams.imageprocessing.source.ImageSource;

/**
 * Stand-in for the GPU image library's base filter: a source and a target; with no GPU, a filter
 * with one input passes each frame on to its targets.
 */
public abstract class BasicFilter extends ImageSource implements FilterTarget {

    @Override
    public void renderPass(int texture, ImageSource source, boolean newData) {
        passFrame(texture, newData);
    }
}
