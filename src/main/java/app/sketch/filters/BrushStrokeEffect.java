/*
 * Builds this effect's filter as a BrushChainFilter over the brshes1 drawable with type 1, and
 * stores it for getFilter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

public class BrushStrokeEffect extends EffectBase {

    public BrushStrokeEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {

        this.filter = new BrushChainFilter(context, R.drawable.brshes1, 1);

        return this.filter;
    }
}
