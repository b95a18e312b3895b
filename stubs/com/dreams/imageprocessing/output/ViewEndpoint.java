package com.dreams.imageprocessing.output;

import android.widget.ImageView;

import com.dreams.imageprocessing.source.ImageSource;
import com.dreams.imageprocessing.texture.TextureLoader;

/**
 * Stand-in for the GPU image library's view endpoint: shows each frame it receives in its view.
 */
public class ViewEndpoint implements FilterTarget {

    private final ImageView view;

    public ViewEndpoint(ImageView view) {
        this.view = view;
    }

    @Override
    public void renderPass(int texture, ImageSource source, boolean newData) {
        view.setImageBitmap(TextureLoader.getBitmap(texture));
    }
}
