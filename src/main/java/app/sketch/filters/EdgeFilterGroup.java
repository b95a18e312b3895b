package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.GaussianBlurFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.stylize.EdgeDetectFilter;
import com.dreams.imageprocessing.filter.stylize.InputMixFilter;
import com.selnedex.paintandsketcheffect.R;

/**
 * Pipeline runs Gaussian blur, edge detection, input mix, then an inline sketch-type stroke effect
 * that outputs to this group.
 */
public class EdgeFilterGroup extends FilterGroup {
    float saturation = 1.0f;
    SaturationFilter mixer;
    public EdgeFilterGroup(Context context){
        GaussianBlurFilter blur1 = new GaussianBlurFilter(1, 5.0f);
        // Inline TYPE_SKETCH uses BitmapOverlayEffect with drawingtool1 and size multiplier 2.
        TypedStrokeEffect strokeEffect = new TypedStrokeEffect(context, R.drawable.drawingtool1, 2, EffectBase.TYPE_SKETCH, true);
        EdgeDetectFilter edgeFilter = new EdgeDetectFilter(0.3f, 1.0f, 45.0f);
        InputMixFilter inputMixW = new InputMixFilter(2);
        // The stroke effect's chain holds the saturation stage.
        mixer = strokeEffect.chain.saturationFilter;

        blur1.addTarget(edgeFilter);
        edgeFilter.addTarget(inputMixW);
        inputMixW.addTarget(strokeEffect);
        strokeEffect.addTarget(this);

        registerInitialFilter(blur1);
        registerFilter(inputMixW);
        registerFilter(edgeFilter);
        registerTerminalFilter(strokeEffect);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        if(parameterName.equals(EffectBase.SATURATION)){
            saturation = value/10.0f;
            mixer.setSaturation(saturation);
        }
        else if(parameterName.equals(EffectBase.LEVELS)){

        }
    }
}
