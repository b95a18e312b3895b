package com.dreams.imageprocessing.texture;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GPU image library's texture loader: with no GPU, a texture is the bitmap kept
 * under a new non-zero id.
 */
public class TextureLoader {

    private static final Map<Integer, Bitmap> textures = new HashMap<Integer, Bitmap>();

    public static int loadTexture(Bitmap bitmap) {
        int texture = textures.size() + 1;
        textures.put(texture, bitmap);
        return texture;
    }

    /** The bitmap of a texture, for the endpoints; null for an unknown id. */
    public static Bitmap getBitmap(int texture) {
        return textures.get(texture);
    }
}
