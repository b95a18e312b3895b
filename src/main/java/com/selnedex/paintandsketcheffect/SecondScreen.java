/*
 * Has no layout: onCreate opens the system picker straight away and onActivityResult does all the
 * work. The picked content is copied into the single cache file picked.jpg, overwriting any
 * earlier pick. EditActivity then gets its absolute path under path and a rotation under
 * orientation. Whatever the outcome, the activity finishes, so it does not stay behind the editor.
 */
package com.selnedex.paintandsketcheffect;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo picker: asks the system for an image, copies it into the app's cache and opens the editor
 * on that copy with its EXIF rotation in degrees.
 */
public class SecondScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request code 0 is not checked in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Uri skips the copy but still reaches finish.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "picked.jpg");
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                startActivity(new Intent(this, EditActivity.class)
                        .putExtra("path", file.getAbsolutePath())
                        .putExtra("orientation", rotation(file.getAbsolutePath())));
            } catch (IOException e) {
                // If the copy or the EXIF read fails, the editor is not started; the trace is
                // printed and the activity still finishes.
                e.printStackTrace();
            }
        }
        finish();
    }

    /** The file's EXIF orientation as degrees: 90, 180, 270, else 0. */
    static int rotation(String path) throws IOException {
        // A missing tag reads as ORIENTATION_NORMAL, which gives 0; flipped and transposed values
        // also fall through to 0.
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
