package app.sketch.filters;

import android.content.Context;

/**
 * Multiplies the image by the tiled paper texture. Loads and binds its texture as HalftoneFilter does.
 */
public class TextureFilter extends HalftoneFilter {

    public TextureFilter(Context context, int resId, int mode) {
        super(context, resId, mode);
    }

    @Override
    protected String getFragmentShader() {
        // mode tiles the texture: 2 gives two tiles per axis.
        return "precision highp float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "varying vec2 v_TexCoord;\n" +

                "const float scaling =" + scaling + ";\n" +

                "void main()\n" +
                "{\n" +
                "vec3 photo = texture2D(u_Texture0, v_TexCoord).rgb;\n" +
                "vec3 stroke = texture2D(u_Texture1, fract(v_TexCoord * scaling)).rgb;\n" +
                "vec3 color = photo * stroke;\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
