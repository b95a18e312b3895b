package app.sketch.filters;

import android.content.Context;

/**
 * Smears the image along the tiled brush texture: its red and green move where each pixel is
 * sampled. Loads and binds its texture as HalftoneFilter does.
 */
public class BrushFilter extends HalftoneFilter {

    public BrushFilter(Context context, int resId, int mode) {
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
                "vec3 stroke = texture2D(u_Texture1, fract(v_TexCoord * scaling)).rgb;\n" +
                "vec3 color = texture2D(u_Texture0, v_TexCoord + (stroke.rg - 0.5) * 0.02).rgb;\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
