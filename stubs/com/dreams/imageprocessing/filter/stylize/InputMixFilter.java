package com.dreams.imageprocessing.filter.stylize;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's input mix: keeps its mix count; with no GPU it passes
 * frames on.
 */
public class InputMixFilter extends ImageFilter {

    private int count;

    public InputMixFilter(int count) {
        this.count = count;
    }
}
