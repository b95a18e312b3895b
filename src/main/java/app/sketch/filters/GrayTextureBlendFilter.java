/*
 * Shades the input by luminance with a bitmap. Bright pixels turn white, the darkest turn black,
 * and the band between shows part of the bitmap mixed with the pixel's gray. The bitmap is decoded
 * once per resource id and shared through BitmapCache. The GL texture is created at the first
 * renderPass and deleted in release, after which the next render loads it again.
 */
package app.sketch.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.dreams.imageprocessing.filter.MultiInputFilter;
import com.dreams.imageprocessing.source.ImageSource;
import com.dreams.imageprocessing.texture.TextureLoader;
import com.dreams.utils.BitmapCache;

// 灰度纹理混合滤镜
public class GrayTextureBlendFilter extends MultiInputFilter {

    // 这里是给定混合图片
    private int textureId;
    private Bitmap bitmap;

    public GrayTextureBlendFilter(Context context, int resId) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // These options (no density scaling, RGB_565) apply only when the cache misses and the
        // resource has to be decoded.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        bitmap = BitmapCache.getInstance().get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapCache.getInstance().put(resId, bitmap);
        }
    }

    @Override
    public void renderPass(int pass, ImageSource src, boolean forFilterChain) {
        // When the incoming source changes, the slots are rebuilt. Slot 0 takes that source, and
        // slot 1 takes this filter itself, through which the bitmap texture is supplied.
        if (inputs.size() < 2 || !src.equals(inputs.get(0))) {
            clearInputs();
            registerInput(src, 0);
            registerInput(this, 1);
        }
        // 第一次渲染时初始化纹理
        if (textureId == 0) {
            textureId = TextureLoader.loadTexture(bitmap);
        }
        // The bitmap texture is passed first, with this filter as its source, and then the frame
        // itself.
        super.renderPass(textureId, this, forFilterChain);
        super.renderPass(pass, src, forFilterChain);
    }

    @Override
    public void release() {
        super.release();
        // Resetting to 0 lets a later renderPass load the texture again.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    protected String getFragmentShader() {
        // Gray uses luminance weights. Gray above 0.20 gives white, and gray at or below 0.05
        // gives black. In between, the frame maps onto the quarter of the bitmap where both
        // coordinates run from 0.5 to 1, and that sample is mixed with the gray at alpha 0.8. For
        // pure red, gray is 0.2125, so the pixel turns white. For (0.1, 0.1, 0.1), gray is 0.1, so
        // it takes the textured branch.
        return "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +
                "varying vec2 v_TexCoord;\n" +

                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +

                "void main()\n" +
                "{\n" +
                "vec3 color;\n" +
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n" +
                "float gray = dot(sample4, W);\n" +
                "if (gray > 0.20)\n" +
                "color= vec3(1.0);\n" +

                "else if (gray > 0.05){\n" +
                "color= texture2D(u_Texture1, vec2(v_TexCoord.x/2.0 + 0.5, v_TexCoord.y/2.0  + 0.5)).rgb;\n" +

                "vec4 color2;\n" +
                "vec4 color1;\n" +

                "color2= vec4(color, 1.0);\n" +
                "color1 = vec4(1.0*gray, 1.0*gray, 1.0*gray, 0.8);\n" +
                "color = (color1 * (color2.a * (color1 / color1.a) + " + "(2.0 * color2 * (1.0 - (color1 / color1.a)))) + " + "color2 * (1.0 - color1.a) + color1 * (1.0 - color2.a)).rgb;"+

                "}\n" +

                "else\n" +
                "color = vec3(0.0);\n" +

                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
