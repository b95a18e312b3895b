/*
 * Screen-blends a textured shading of the input over its grayscale copy. A low-pass blur feeds a
 * GrayTextureBlendFilter using the drawingtool1 drawable (slot 0), and a GrayscaleFilter on the
 * raw input supplies slot 1. Only CONTRAST is handled, and it sets the blur radius.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ScreenBlendFilter;
import com.dreams.imageprocessing.filter.blur.LowPassFilter;
import com.dreams.imageprocessing.filter.color.GrayscaleFilter;
import com.selnedex.paintandsketcheffect.R;

//
// 屏幕叠加物体在灰度图之上 + 图像混合叠加
//
public class ScreenTextureFilter extends FilterGroup {

    // low pass filter
    float radius = 8.0f;
    /**
     * Built in the field initializer, so it already exists with radius 8 when the constructor body
     * wires it.
     */
    LowPassFilter blurFilter = new LowPassFilter(1, radius);

    public ScreenTextureFilter(Context context) {

        GrayscaleFilter grayscale = new GrayscaleFilter();
        GrayTextureBlendFilter textureBlend = new GrayTextureBlendFilter(context, R.drawable.drawingtool1);
        ScreenBlendFilter screen = new ScreenBlendFilter();
        blurFilter.addTarget(textureBlend);

        grayscale.addTarget(screen);
        textureBlend.addTarget(screen);
        screen.registerInput(textureBlend, 0);
        screen.registerInput(grayscale, 1);
        screen.addTarget(this);

        registerInitialFilter(blurFilter);
        registerInitialFilter(grayscale);
        registerFilter(textureBlend);
        registerTerminalFilter(screen);


    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.CONTRAST)) {
            // The raw value becomes the radius: 8 restores the starting value.
            radius = value;
            blurFilter.setRadius(radius);
        }
    }
}
