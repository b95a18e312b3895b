package com.dreams.imageprocessing.filter.color;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's colour adjustment: with no GPU it passes frames on.
 */
public class ColorAdjustFilter extends ImageFilter {
}
