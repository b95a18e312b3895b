package com.dreams.imageprocessing.input;

import com.dreams.imageprocessing.source.ImageSource;

/**
 * Stand-in for the GPU image library's pipeline input: a source of frames of a given size.
 */
public abstract class ImageInput extends ImageSource {

    public abstract int getWidth();

    public abstract int getHeight();

    /** Hands the current frame to every target. */
    public abstract void render();
}
