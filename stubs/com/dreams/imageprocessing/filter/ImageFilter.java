package com.dreams.imageprocessing.filter;

/**
 * Stand-in for the GPU image library's adjustable filter: setParameter does nothing unless a
 * filter overrides it.
 */
public abstract class ImageFilter extends BasicFilter {

    public void setParameter(String name, float value) {
    }
}
