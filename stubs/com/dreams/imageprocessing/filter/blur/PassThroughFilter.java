package com.dreams.imageprocessing.filter.blur;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's pass-through filter: passes frames on unchanged.
 */
public class PassThroughFilter extends ImageFilter {
}
