package com.dreams.imageprocessing.output;

import com.dreams.imageprocessing.source.ImageSource;

/**
 * Stand-in for the GPU image library's frame receiver: takes a frame (texture id) from a source.
 */
public interface FilterTarget {
    void renderPass(int texture, ImageSource source, boolean newData);
}
