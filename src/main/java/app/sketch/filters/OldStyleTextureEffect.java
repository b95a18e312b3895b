/*
 * Wraps a BrightnessContrastGroup built from the oldstyletexture drawable, the same texture that
 * OldStyleEffect feeds to a SoftSketchEffect. No parameters are preset.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class OldStyleTextureEffect extends EffectBase {

    public OldStyleTextureEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new BrightnessContrastGroup(context, R.drawable.oldstyletexture);
        return filter;
    }
}
