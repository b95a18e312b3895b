/*
 * Turns the input into a textured paint look. A blurred copy goes through a toon edge pass and
 * then a halftone texture, and a color blend recolours that result with a saturation-adjusted copy
 * of the input. blurFilter and saturationFilter both receive the group input, and colorBlend is
 * the only output. After construction, setParameter changes only the saturation and the blur
 * radius.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blend.ColorBlendFilter;
import com.dreams.imageprocessing.filter.blur.BlurFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;
import com.selnedex.paintandsketcheffect.R;

public class AquaPaintEffect extends FilterGroup {

    SaturationFilter saturationFilter;
    float sat = 1.0f;
    BlurFilter blurFilter;

    /**
     * Passed to BlurFilter at construction, and updated together with setRadius when CONTRAST
     * changes.
     */
    float intensity = 4.0f;

    public AquaPaintEffect(Context context) {

        blurFilter = new BlurFilter(2, intensity);
        HalftoneFilter halftone = new HalftoneFilter(context, R.drawable.aquapaint, 1);
        ToonFilter edge = new ToonFilter(0.01f, 1f, 25f);

        saturationFilter = new SaturationFilter(sat);
        blurFilter.addTarget(edge);
        edge.addTarget(halftone);

        ColorBlendFilter colorBlend = new ColorBlendFilter();
        halftone.addTarget(colorBlend);
        saturationFilter.addTarget(colorBlend);

        // Slot 0 holds the halftoned edges and slot 1 holds the saturated copy.
        colorBlend.registerInput(halftone, 0);
        colorBlend.registerInput(saturationFilter, 1);
        colorBlend.addTarget(this);


        // Both blurFilter and saturationFilter are initial filters, so each receives the group
        // input directly.
        registerInitialFilter(blurFilter);
        registerInitialFilter(saturationFilter);
        registerFilter(edge);
        registerFilter(halftone);
        registerTerminalFilter(colorBlend);

    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(EffectBase.SATURATION)) {
            // The value is in tenths: 10 gives 1.0, the starting saturation.
            sat = value / 10.0f;
            saturationFilter.setSaturation(sat);
        } else if (param.equals(EffectBase.CONTRAST)) {
            intensity = value;
            blurFilter.setRadius(value);
        }

    }
}
