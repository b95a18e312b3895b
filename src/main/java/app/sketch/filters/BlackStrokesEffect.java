package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.BasicFilter;
import com.selnedex.paintandsketcheffect.R;

public class BlackStrokesEffect extends EffectBase {

    public BlackStrokesEffect(Context context) {
        super();
        createEffect(context);
    }

    /**
     * Assigns filter as well as returning it. The constructor relies on that assignment.
     */
    public BasicFilter createEffect(Context context) {
        filter = new TypedStrokeEffect(context, R.drawable.blackstroes, 3, TYPE_SKETCH, false);
        return filter;
    }
}
