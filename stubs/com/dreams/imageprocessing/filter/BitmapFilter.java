package com.dreams.imageprocessing.filter;

/**
 * Stand-in for the GPU image library's base of filters that draw input textures through a
 * fragment shader; no GPU.
 */
public abstract class BitmapFilter extends ImageFilter {
}
