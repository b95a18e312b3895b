package app.sketch.filters;

import android.content.Context;

/**
 * Lays the tiled stroke texture over the image: strokes show where the image is dark and fade
 * to white where it is light. Loads and binds its texture as HalftoneFilter does.
 */
public class BitmapOverlayEffect extends HalftoneFilter {

    public BitmapOverlayEffect(Context context, int resId, int mode) {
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
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +

                "void main()\n" +
                "{\n" +
                "vec3 photo = texture2D(u_Texture0, v_TexCoord).rgb;\n" +
                "float gray = dot(photo, W);\n" +
                "vec3 stroke = texture2D(u_Texture1, fract(v_TexCoord * scaling)).rgb;\n" +
                "vec3 color = mix(vec3(1.0), stroke, 1.0 - gray);\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";
    }
}
