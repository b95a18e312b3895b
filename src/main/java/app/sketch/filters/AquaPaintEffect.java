package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.blur.BlurFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;
import com.selnedex.paintandsketcheffect.R;

/**
 * Halftone texture over a blurred toon edge pass, recoloured through a color blend with a
 * saturated copy of the same input.
 */
public class AquaPaintEffect extends FilterGroup {

    SaturationFilter g;
    float sat = 1.0f;
    BlurFilter q;

    float intensity = 4.0f;

    public AquaPaintEffect(Context context) {

        q = new BlurFilter(2, intensity);
        HalftoneFilter effect = new HalftoneFilter(context, R.drawable.aquapaint, 1);
        ToonFilter edge = new ToonFilter(0.01f, 1f, 25f);

        g = new SaturationFilter(sat);
        q.addTarget(edge);
        edge.addTarget(effect);

        ColorBlendFilter filter = new ColorBlendFilter();
        effect.addTarget(filter);
        g.addTarget(filter);

        // Slot 0 takes the halftone branch and slot 1 the saturation branch. This order decides
        // which branch is base and which is blend layer.
        filter.registerInput(effect, 0);
        filter.registerInput(g, 1);
        filter.addTarget(this);


        // Both q and g are initial filters, so each receives the group input directly.
        registerInitialFilter(q);
        registerInitialFilter(g);
        registerFilter(edge);
        registerFilter(effect);
        registerTerminalFilter(filter);

    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            // Value is in tenths: 10 gives 1.0.
            sat = value / 10.0f;
            g.setSaturation(sat);
        } else if (param.equals(EffectBase.CONTRAST)) {
            // CONTRAST sets the blur radius directly, with no scaling.
            intensity = value;
            q.setRadius(value);
        }

    }
}
