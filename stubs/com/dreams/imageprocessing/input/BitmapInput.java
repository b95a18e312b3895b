package com.dreams.imageprocessing.input;

import android.graphics.Bitmap;

import com.dreams.imageprocessing.FastImageProcessingView;
import com.dreams.imageprocessing.texture.TextureLoader;

/**
 * Stand-in for the GPU image library's bitmap input: the bitmap becomes a texture on the first
 * render and is the frame it hands to its targets.
 */
public class BitmapInput extends ImageInput {

    private final Bitmap bitmap;
    private int texture;

    public BitmapInput(FastImageProcessingView view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void render() {
        if (texture == 0) {
            texture = TextureLoader.loadTexture(bitmap);
        }
        passFrame(texture, true);
    }
}
