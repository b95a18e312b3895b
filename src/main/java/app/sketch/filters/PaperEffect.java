/*
 * Uses a TextureBlendEffect over the kaghaz drawable with type 4 as this effect's filter, and
 * stores it for getFilter.
 */
package app.sketch.filters;

import android.content.Context;

import com.dreams.imageprocessing.filter.ImageFilter;
import com.selnedex.paintandsketcheffect.R;

public class PaperEffect extends EffectBase {

    public PaperEffect(Context context){
        this.filter = createFilter(context);
    }

    public ImageFilter createFilter(Context context) {

        this.filter = new TextureBlendEffect(context, R.drawable.kaghaz, 4);

        return this.filter;
    }
}
