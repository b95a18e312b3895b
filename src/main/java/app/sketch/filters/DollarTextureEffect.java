/*
 * Wraps a TexturedBlurEffect using the dollertexture drawable in mode 1. Parameters set on it all
 * reach its FilterChain, upstream of the blur.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class DollarTextureEffect extends EffectBase {

    public DollarTextureEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new TexturedBlurEffect(context, R.drawable.dollertexture, 1);
        return filter;
    }
}
