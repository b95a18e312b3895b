/*
 * Base class for effects: a subclass assigns filter and getFilter returns it. The static strings
 * and ints are the parameter names and type codes that the filter groups compare against.
 */
package app.sketch.filters;

import com.dreams.imageprocessing.filter.ImageFilter;

public abstract class EffectBase {
    public static String BRIGHTNESS="BRIGHTNESS";
    public static String CONTRAST="CONTRAST";
    public static String LEVELS="LEVELS";
    public static int TYPE_HATCH=2;
    public static int TYPE_SKETCH=3;
    public static String SATURATION="SATURATION";
    public static int TYPE_PAINT=1;

    protected ImageFilter filter;

    public ImageFilter getFilter(){
        return filter;
    }
}
