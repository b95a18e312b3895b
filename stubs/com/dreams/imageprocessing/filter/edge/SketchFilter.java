package com.dreams.imageprocessing.filter.edge;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's sketch (inverted edge) filter: with no GPU it passes
 * frames on.
 */
public class SketchFilter extends ImageFilter {
}
