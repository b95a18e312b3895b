/*
 * Three colour filters are wired in series and registered as the group's first, middle and last
 * stage, so input enters at brightness and leaves through saturation. The float fields mirror what
 * each filter holds, so callers can read current values back. setParameter turns slider units into
 * those values.
 */
package app.sketch.filters;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.color.BrightnessFilter;
import com.dreams.imageprocessing.filter.color.ContrastFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;

/**
 * Adjustable head of a group: brightness, then contrast, then saturation. Neutral until set.
 */
public class FilterChain extends FilterGroup {

    /**
     * Starting values are each filter's no-change point: a brightness offset of 0, and contrast
     * and saturation factors of 1.0.
     */
    float brightness = 0.0f;
    float contrast = 1.0f;
    float saturation = 1.0f;

    BrightnessFilter brightnessFilter;
    ContrastFilter contrastFilter;
    SaturationFilter saturationFilter;

    public FilterChain() {
        brightnessFilter = new BrightnessFilter(brightness);
        contrastFilter = new ContrastFilter(contrast);
        saturationFilter = new SaturationFilter(saturation);

        // Saturation targets the group itself, so frames leave through the group's own targets.
        brightnessFilter.addTarget(contrastFilter);
        contrastFilter.addTarget(saturationFilter);
        saturationFilter.addTarget(this);

        // Registration decides which filter receives the group's input and which one produces its
        // output.
        registerInitialFilter(brightnessFilter);
        registerFilter(contrastFilter);
        registerTerminalFilter(saturationFilter);
    }

    /**
     * Sets the saturation directly: 1.0 leaves colours as they are.
     */
    public void setSaturation(float saturation) {
        // The field is stored before the filter is updated, so the read-back value and the filter
        // stay in step.
        this.saturation = saturation;
        saturationFilter.setSaturation(saturation);
    }

    @Override
    public void setParameter(String param, float value) {
        // Values are in tenths: BRIGHTNESS 7 adds 0.7, CONTRAST and SATURATION 10 give 1.0.
        // Other names are ignored.
        if (param.equals(EffectBase.BRIGHTNESS)) {
            brightness = value / 10.0f;
            brightnessFilter.setBrightness(brightness);
        } else if (param.equals(EffectBase.CONTRAST)) {
            contrast = value / 10.0f;
            contrastFilter.setContrast(contrast);
        } else if (param.equals(EffectBase.SATURATION)) {
            // Goes through setSaturation so the field and the filter change together; 12 gives
            // 1.2.
            setSaturation(value / 10.0f);
        }
    }
}
