/*
 * Chains three filters in one group: the blur feeds the chosen middle stage, that stage feeds a
 * saturation boost, and the boost's output goes to the group's own targets. The boolean picks the
 * middle stage once, at construction, and it cannot be changed later.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.ImageFilter;
import com.dreams.imageprocessing.filter.blur.GaussianBlurFilter;
import com.dreams.imageprocessing.filter.blur.SmoothFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.edge.ToonFilter;

/**
 * Painted look: blur, then a toon or smoothing stage, then a 1.4 saturation. Uses no resource,
 * so the context may be null.
 */
public class StyleFilter extends FilterGroup {

    /**
     * true draws toon outlines with 8 colour levels; false smooths the colours instead.
     */
    public StyleFilter(Context context, boolean edges) {
        GaussianBlurFilter blur = new GaussianBlurFilter(1, 2.0f);
        SaturationFilter saturation = new SaturationFilter(1.4f);

        ImageFilter stage;
        if (edges) {
            stage = new ToonFilter(0.2f, 1.0f, 8f);
        } else {
            stage = new SmoothFilter(0.003f);
        }

        // Links run blur, then stage, then saturation, then the group, so the middle stage must
        // exist before any addTarget call.
        blur.addTarget(stage);
        stage.addTarget(saturation);
        saturation.addTarget(this);

        // The initial filter receives the group's input, and the terminal filter supplies what the
        // group hands on.
        registerInitialFilter(blur);
        registerFilter(stage);
        registerTerminalFilter(saturation);
    }
}
