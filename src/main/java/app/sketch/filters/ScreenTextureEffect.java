/*
 * Wraps a ScreenTextureFilter, which screen-blends a textured, blurred reading of the input over a
 * grayscale copy of it.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;

// 屏幕叠加 + 纹理混合
public class ScreenTextureEffect extends EffectBase {

    public ScreenTextureEffect(Context context) {
        super();
        createEffect(context);
    }

    public BasicFilter createEffect(Context context) {
        filter = new ScreenTextureFilter(context);
        return filter;
    }
}
