/*
 * Replaces each pixel with a sample from one of four quarters of a texture bitmap, chosen by the
 * pixel's luminance, so the bitmap acts as a four-tone pattern tiled over the frame. The bitmap is
 * decoded once per resource id and shared through BitmapCache. The GL texture is created at the
 * first renderPass and deleted in release. The mode sets the tiling and is fixed in the shader
 * source.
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

public class HalftoneFilter extends MultiInputFilter {

    // 这里是给定混合图片
    private int textureId;
    private Bitmap bitmap;
    /**
     * Holds mode as a float and is written into the shader as a constant: 1 gives one tile across
     * the frame, and 2 gives two.
     */
    float scaling;

    public HalftoneFilter(Context context, int resId, int mode) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        bitmap = BitmapCache.getInstance().get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapCache.getInstance().put(resId, bitmap);
        }
        scaling = mode;
    }

    @Override
    public void renderPass(int pass, ImageSource src, boolean forFilterChain) {
        // Rebuilds the slots when the source changes. Slot 0 takes the frame, and slot 1 takes
        // this filter, through which the bitmap texture comes in.
        if (inputs.size() < 2 || !src.equals(inputs.get(0))) {
            clearInputs();
            registerInput(src, 0);
            registerInput(this, 1);
        }
        // 第一次渲染时初始化纹理
        if (textureId == 0) {
            textureId = TextureLoader.loadTexture(bitmap);
        }
        // The bitmap texture goes in first, then the frame.
        super.renderPass(textureId, this, forFilterChain);
        super.renderPass(pass, src, forFilterChain);
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    protected String getFragmentShader() {
        // modi repeats every 1/scaling of the frame and covers a 0.5 by 0.5 quarter of the bitmap.
        // Gray above 0.75 uses offset (0, 0), above 0.5 uses (0.5, 0), above 0.25 uses (0, 0.5),
        // and anything else uses (0.5, 0.5). With mode 2 at (0.7, 0.3) and gray 0.6, modi is (0.2,
        // 0.3), so the sample is taken at (0.7, 0.3).
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +
                "varying vec2 v_TexCoord;\n" +

                "const float scaling =" + scaling + ";\n" +
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +

                "void main()\n" +
                "{\n" +
                "vec3 color;\n" +
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n" +
                "float gray = dot(sample4, W);\n" +
                "vec2 modi = mod(vec2(v_TexCoord.x, v_TexCoord.y), vec2(1.0/scaling))*scaling/2.0;\n" +

                "if(gray > 0.75)\n" +
                "color= texture2D(u_Texture1, modi).rgb;\n" +

                "else if (gray > 0.50)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n" +

                "else if (gray > 0.25)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n" +

                "else\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n" +

                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
