package com.dreams.imageprocessing;

import com.dreams.imageprocessing.input.ImageInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU image library's pipeline: startRendering pushes each input's frame through
 * its targets, synchronously; each call renders again.
 */
public class ImagePipeline {

    private final List<ImageInput> inputs = new ArrayList<ImageInput>();

    public void addInput(ImageInput input) {
        inputs.add(input);
    }

    public void startRendering() {
        for (ImageInput input : inputs) {
            input.render();
        }
    }
}
