/*
 * Wraps a SoftSketchEffect over the oldstyletexture drawable in mode 1. OldStyleTextureEffect uses
 * the same drawable with a BrightnessContrastGroup instead.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class OldStyleEffect extends EffectBase {

    public OldStyleEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new SoftSketchEffect(context, R.drawable.oldstyletexture, 1);
        return filter;
    }
}
