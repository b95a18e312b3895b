package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.MultiplyBlendFilter;
import com.dreams.imageprocessing.filter.blur.BlurFilter;
import com.dreams.imageprocessing.filter.blur.PassThroughFilter;

// 纹理模糊滤镜
// 渲染管线: 1. 模糊 2. 纹理覆盖
public class TexturedBlurEffect extends FilterGroup {

    FilterChain chain;

    /**
     * Slot 1 takes the group input through passThrough, skipping chain and the blur. The multiply
     * then darkens the blurred image by the unblurred one.
     */
    public TexturedBlurEffect(Context context, int resId, int mode) {
        PassThroughFilter passThrough = new PassThroughFilter();
        chain = new FilterChain();
        BlurFilter blurFilter = new BlurFilter(1, 2.0f);
        MultiplyBlendFilter multiply = new MultiplyBlendFilter();
        BitmapOverlayEffect overlay = new BitmapOverlayEffect(context, resId, mode);

        chain.addTarget(blurFilter);
        blurFilter.addTarget(multiply);
        passThrough.addTarget(multiply);
        multiply.addTarget(overlay);
        // Blurred branch in slot 0, plain input in slot 1. Multiply gives the same result either
        // way.
        multiply.registerInput(blurFilter, 0);
        multiply.registerInput(passThrough, 1);
        overlay.addTarget(this);

        registerInitialFilter(chain);
        registerInitialFilter(passThrough);
        registerFilter(blurFilter);
        registerFilter(multiply);
        registerTerminalFilter(overlay);
    }

    @Override
    public void setParameter(String param, float value) {
        // All parameters go to chain, upstream of the blur.
        chain.setParameter(param, value);
    }
}
