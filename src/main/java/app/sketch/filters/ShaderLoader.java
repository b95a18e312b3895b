/*
 * Reads the whole raw resource into memory in 1024-byte reads, then decodes the collected bytes as
 * UTF-8 text.
 */
package app.sketch.filters;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads shader source from a raw resource.
 */
public class ShaderLoader {

    public static String loadShader(Context context, int resId) throws IOException {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            // read returns -1 only at end of stream; a short read writes just count bytes.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
