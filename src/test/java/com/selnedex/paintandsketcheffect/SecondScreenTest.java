/*
 * Checks SecondScreen, which opens the photo picker as soon as it is set up and passes the chosen
 * photo on to EditActivity. The picker field captures that first started intent. photo writes an
 * 8x6 JPEG to the files directory and stamps an EXIF orientation on it. pick answers the picker
 * with that photo and returns the editor intent. The tests cover the picker's type, the copy and
 * rotation extras, and that a cancelled or empty result only closes the screen.
 */
package com.selnedex.paintandsketcheffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest {
    final SecondScreen s = Robolectric.buildActivity(SecondScreen.class).setup().get();
    /**
     * Field initializers run in order, so s is already set up and its picker intent is queued by
     * the time this runs.
     */
    final Intent picker = shadowOf(s).getNextStartedActivity();

    /** A real JPEG carrying the EXIF orientation tag. */
    Uri photo(String exifOrientation) throws Exception {
        File jpeg = new File(s.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation);
        // saveAttributes rewrites the JPEG with the new tag.
        exif.saveAttributes();
        return Uri.fromFile(jpeg);
    }

    /** Answers the picker with that photo; returns the editor intent. */
    Intent pick(String exifOrientation) throws Exception {
        shadowOf(s).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(exifOrientation)));
        // The screen finishes as soon as a result arrives.
        assertTrue(s.isFinishing());
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensEditorWithCopyAndRotation() throws Exception {
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Intent edit = pick("6");
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // EXIF orientation 6 means the image must turn 90 degrees to stand upright.
        assertEquals(90, edit.getIntExtra("orientation", -1));
        File photo = new File(s.getFilesDir(), "photo.jpg"), copy = new File(edit.getStringExtra("path"));
        // A different path with the same length shows that the editor gets a copy, not the picked
        // file.
        assertNotEquals(photo, copy);
        assertEquals(photo.length(), copy.length());
    }

    @Test
    public void unrotatedPhotoGivesZero() throws Exception {
        // Orientation 1 means no turn, so the extra is 0.
        assertEquals(0, pick("1").getIntExtra("orientation", -1));
    }

    @Test
    public void cancelledOrEmptyPickOpensNoEditor() throws Exception {
        shadowOf(s).receiveResult(picker, Activity.RESULT_CANCELED, new Intent().setData(photo("6")));
        assertNull(shadowOf(s).getNextStartedActivity());
        // RESULT_OK without any data intent also opens no editor.
        shadowOf(s).receiveResult(picker, Activity.RESULT_OK, null);
        assertNull(shadowOf(s).getNextStartedActivity());
        // Even when no editor opens, the screen still finishes.
        assertTrue(s.isFinishing());
    }
}
