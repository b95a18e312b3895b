package com.dreams.imageprocessing.filter.color;

import android.graphics.Point;

import com.dreams.imageprocessing.filter.ImageFilter;

/**
 * Stand-in for the GPU image library's tone curve: keeps its curve points; with no GPU it passes
 * frames on.
 */
public class ToneCurveFilter extends ImageFilter {

    private Point[] rgb;
    private Point[] red;
    private Point[] green;
    private Point[] blue;

    public ToneCurveFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        this.rgb = rgb;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
