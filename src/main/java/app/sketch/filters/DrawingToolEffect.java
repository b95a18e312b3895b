/*
 * Uses a SketchFilterGroup over drawingtool1 with type 4 as the filter. It then sets LEVELS to 6,
 * which that group turns into edge levels (int)(6 + 3) = 9.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

public class DrawingToolEffect extends EffectBase {

    public DrawingToolEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {
        this.filter = new SketchFilterGroup(context, R.drawable.drawingtool1, 4);
        this.filter.setParameter(EffectBase.LEVELS, 6.0f);

        return this.filter;
    }
}
