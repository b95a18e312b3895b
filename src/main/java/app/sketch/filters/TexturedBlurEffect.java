package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.MultiplyBlendFilter;
import com.dreams.imageprocessing.filter.blur.BlurFilter;
import com.dreams.imageprocessing.filter.blur.PassThroughFilter;

// 纹理模糊滤镜
// 渲染管线: 1. 模糊 2. 纹理覆盖
public class TexturedBlurEffect extends FilterGroup {

    FilterChain q;

    /**
     * Slot 1 takes the group input through passThrough, skipping q and the blur. The multiply then
     * darkens the blurred image by the unblurred one.
     */
    public TexturedBlurEffect(Context context, int resId, int mode) {
        PassThroughFilter passThrough = new PassThroughFilter();
        q = new FilterChain();
        BlurFilter blurFilter = new BlurFilter(1, 2.0f);
        MultiplyBlendFilter filter = new MultiplyBlendFilter();
        BitmapOverlayEffect effect = new BitmapOverlayEffect(context, resId, mode);

        q.addTarget(blurFilter);
        blurFilter.addTarget(filter);
        passThrough.addTarget(filter);
        filter.addTarget(effect);
        // Blurred branch in slot 0, plain input in slot 1. Multiply gives the same result either
        // way.
        filter.registerInput(blurFilter, 0);
        filter.registerInput(passThrough, 1);
        effect.addTarget(this);

        registerInitialFilter(q);
        registerInitialFilter(passThrough);
        registerFilter(blurFilter);
        registerFilter(filter);
        registerTerminalFilter(effect);
    }

    @Override
    public void setParameter(String param, float value) {
        // All parameters go to q, upstream of the blur.
        q.setParameter(param, value);
    }
}
