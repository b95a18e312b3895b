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
     * The field initializer reads radius, so radius must stay declared above it. Otherwise the
     * filter would start with 0.
     */
    LowPassFilter blurFilter = new LowPassFilter(1, radius);

    public ScreenTextureFilter(Context context) {

        GrayscaleFilter filter = new GrayscaleFilter();
        // Its slot 0 is the low-pass output, and its own texture fills slot 1.
        GrayTextureBlendFilter filter2 = new GrayTextureBlendFilter(context, R.drawable.drawingtool1);
        ScreenBlendFilter c = new ScreenBlendFilter();
        blurFilter.addTarget(filter2);

        filter.addTarget(c);
        filter2.addTarget(c);
        // Screen gives 1 − (1 − a)(1 − b), so slot order does not change the result, and white
        // from the texture pass stays white.
        c.registerInput(filter2, 0);
        c.registerInput(filter, 1);
        c.addTarget(this);

        registerInitialFilter(blurFilter);
        registerInitialFilter(filter);
        registerFilter(filter2);
        registerTerminalFilter(c);


    }

    @Override
    public void setParameter(String param, float value) {
        // CONTRAST sets the low-pass radius directly. Other parameters are ignored.
        if (param.equals(EffectBase.CONTRAST)) {
            radius = value;
            blurFilter.setRadius(radius);
        }
    }
}
