package com.dreams.imageprocessing.output;

import android.content.Context;
import android.graphics.Bitmap;

import com.dreams.imageprocessing.source.ImageSource;
import com.dreams.imageprocessing.texture.TextureLoader;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the GPU image library's file endpoint: keeps the last frame it received, and
 * save(path) writes it there as JPEG (nothing before a frame arrived). The constructor's flags and
 * path go unused: save names the file.
 */
public class FileEndpoint implements FilterTarget {

    private Bitmap frame;

    public FileEndpoint(Context context, boolean flag, String path, boolean flag2) {
    }

    @Override
    public void renderPass(int texture, ImageSource source, boolean newData) {
        frame = TextureLoader.getBitmap(texture);
    }

    public void save(String path) {
        if (frame == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(path);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
