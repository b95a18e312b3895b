/*
 * Builds this effect's filter as a SketchFilterGroup over the blackstroes drawable with type 8,
 * and stores it for getFilter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

public class BlackStrokeEffect extends EffectBase {

    public BlackStrokeEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {

        this.filter = new SketchFilterGroup(context, R.drawable.blackstroes, 8);

        return this.filter;
    }
}
