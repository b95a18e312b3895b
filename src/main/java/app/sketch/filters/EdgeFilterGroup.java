/*
 * Sends a Gaussian blur into an edge detector, whose output passes an InputMixFilter into an
 * inline sketch-type TypedStrokeEffect that targets this group. The blur is registered as initial
 * and the stroke effect as terminal. The inline stroke form never sets its own saturationFilter,
 * so saturation is adjusted through the stage taken from the stroke effect's chain.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.FilterGroup;
import com.dreams.imageprocessing.filter.blur.GaussianBlurFilter;
import com.dreams.imageprocessing.filter.color.SaturationFilter;
import com.dreams.imageprocessing.filter.stylize.EdgeDetectFilter;
import com.dreams.imageprocessing.filter.stylize.InputMixFilter;
import com.selnedex.paintandsketcheffect.R;

public class EdgeFilterGroup extends FilterGroup {
    float saturation = 1.0f;
    SaturationFilter saturationFilter;
    public EdgeFilterGroup(Context context){
        GaussianBlurFilter blur = new GaussianBlurFilter(1, 5.0f);
        TypedStrokeEffect strokeEffect = new TypedStrokeEffect(context, R.drawable.drawingtool1, 2, EffectBase.TYPE_SKETCH, true);
        EdgeDetectFilter edgeFilter = new EdgeDetectFilter(0.3f, 1.0f, 45.0f);
        InputMixFilter inputMix = new InputMixFilter(2);
        // The stroke effect's chain holds the saturation stage.
        saturationFilter = strokeEffect.chain.saturationFilter;

        blur.addTarget(edgeFilter);
        edgeFilter.addTarget(inputMix);
        inputMix.addTarget(strokeEffect);
        strokeEffect.addTarget(this);

        registerInitialFilter(blur);
        registerFilter(inputMix);
        registerFilter(edgeFilter);
        registerTerminalFilter(strokeEffect);
    }

    @Override
    public void setParameter(final String parameterName, final float value) {
        // SATURATION is stored as value/10 before it reaches that stage, so 5 gives 0.5. No other
        // name changes anything here.
        if(parameterName.equals(EffectBase.SATURATION)){
            saturation = value/10.0f;
            saturationFilter.setSaturation(saturation);
        }
        else if(parameterName.equals(EffectBase.LEVELS)){

        }
    }
}
