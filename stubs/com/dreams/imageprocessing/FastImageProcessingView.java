package com.dreams.imageprocessing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GPU image library's processing view: with no GPU it draws nothing and only
 * holds its pipeline.
 */
public class FastImageProcessingView extends View {

    private ImagePipeline pipeline;

    public FastImageProcessingView(Context context) {
        super(context);
    }

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }
}
