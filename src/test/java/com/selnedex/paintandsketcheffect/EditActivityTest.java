/*
 * Exercises EditActivity on a real file in the app cache, opened with a 90-degree orientation
 * extra. open writes either a 40x30 JPEG or plain text and builds the activity with path and
 * orientation extras. idle moves the main looper's clock in 100 ms ticks with short real sleeps.
 * saved chains open, an effect tap and a save, then polls until the progress bar is gone. The
 * tests read the activity's fields directly to check the thumbnails, the rendered preview, the
 * preview's opacity, the saved JPEG and the save dialog's buttons.
 */
package com.selnedex.paintandsketcheffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /** Opens the editor on a 40x30 JPEG (or on a text file) turned by 90 degrees. */
    private EditActivity open(boolean photo) throws Exception {
        // Every call writes the same cache file, in.jpg, even in the text case.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (photo) {
                Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                b.eraseColor(0xFFC85028);
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write("not an image".getBytes());
            }
        }
        // The editor reads its input from the path and orientation extras.
        Intent intent = new Intent().putExtra("path", file.getPath()).putExtra("orientation", 90);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    /**
     * Each tick is 100 ms of clock, so idle(30) moves it 3 seconds.
     */
    private static void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Bitmap shown(android.widget.ImageView view) {
        // The cast means that a view showing any other kind of drawable makes the test throw
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Applies effect 2, saves, and waits for Picasso to show the file. */
    private EditActivity saved() throws Exception {
        EditActivity a = open(true);
        a.itemImages[2].performClick();
        // 60 ticks give the effect 6 seconds of clock to render before saving.
        idle(60);
        a.saveButton.performClick();
        // Polls for up to 100 ticks (10 s) until the progress bar is gone; on timeout the loop
        // just ends and the later asserts fail.
        for (int i = 0; i < 100 && a.saveProgressBar.getVisibility() != View.GONE; i++) {
            idle(1);
        }
        return a;
    }

    @Test
    public void opensPhotoWithNamedThumbnails() throws Exception {
        EditActivity a = open(true);
        // A 40x30 photo turned by 90 degrees shows as 30 wide and 40 high.
        assertEquals(30, shown(a.imageView).getWidth());
        assertEquals(40, shown(a.imageView).getHeight());
        assertEquals(29, a.effectListLayout.getChildCount());
        for (int i = 0; i < 29; i++) {
            // The drawable name serves as the failure message, naming the thumbnail that has no
            // image.
            assertNotNull(a.effectDrawableNames[i], a.itemImages[i].getDrawable());
            TextView name = a.effectListLayout.getChildAt(i).findViewById(R.id.name);
            assertEquals(a.effectNames[i], name.getText().toString());
        }
        assertEquals("Shamrock", a.effectNames[28]);
    }

    @Test
    public void tapMarksThumbnailAndRendersEffect() throws Exception {
        EditActivity a = open(true);
        Object photo = a.customImageView.getDrawable();
        a.itemImages[3].performClick();
        assertNotNull(a.itemSelectors[3].getBackground());
        // The processing dialog shows at once, before the clock moves.
        assertTrue(a.nativeDialog.isShowing());
        idle(30);
        // assertSame requires the renderer to be the very filter object of effect 3.
        assertSame(a.effects.get(3).getFilter(), a.renderer);
        assertNotSame(photo, a.customImageView.getDrawable());
        assertEquals(30, shown(a.customImageView).getWidth());
        idle(30);
        // Another 3 seconds dismiss the processing dialog.
        assertFalse(a.nativeDialog.isShowing());
    }

    @Test
    public void seekBarSetsPreviewOpacity() throws Exception {
        EditActivity a = open(true);
        a.alphaSeekBar.setProgress(a.alphaSeekBar.getMax() / 4);
        // A quarter of the seek bar's maximum gives alpha 0.25, whatever that maximum is.
        assertEquals(0.25f, a.customImageView.getAlpha(), 0.001f);
    }

    @Test
    public void saveWritesJpegWithExifAndShowsIt() throws Exception {
        EditActivity a = saved();
        Bitmap file = BitmapFactory.decodeFile(a.savedPath);
        assertEquals(30, file.getWidth());
        // EXIF orientation 1 means the stored pixels are already upright, which agrees with the
        // width of 30 above.
        assertEquals("1", new ExifInterface(a.savedPath).getAttribute(ExifInterface.TAG_ORIENTATION));
        assertTrue(a.saveDialog.isShowing());
        assertEquals(40, shown(a.saveDialogImage).getHeight());
        assertEquals(View.GONE, a.saveProgressBar.getVisibility());
    }

    @Test
    public void saveDialogButtonsDoTheirJobs() throws Exception {
        EditActivity a = saved();
        ShadowActivity s = shadowOf(a);
        Uri stream = Uri.fromFile(new File(a.savedPath));
        a.saveDialog.findViewById(R.id.share_btn).performClick();
        // Share starts a chooser; the ACTION_SEND intent is wrapped in its EXTRA_INTENT.
        Intent send = s.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));

        a.saveDialog.findViewById(R.id.whatsapp_btn).performClick();
        // Before any com.whatsapp package exists the button only shows a toast; after
        // installPackage it starts an intent for that package.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(a.getPackageManager()).installPackage(whatsApp);
        a.saveDialog.findViewById(R.id.whatsapp_btn).performClick();
        Intent w = s.getNextStartedActivity();
        assertEquals("com.whatsapp", w.getPackage());
        assertEquals(stream, w.getParcelableExtra(Intent.EXTRA_STREAM));

        a.saveDialog.findViewById(R.id.rate_btn).performClick();
        assertEquals("market://details?id=" + a.getPackageName(),
                s.getNextStartedActivity().getDataString());

        a.saveDialog.findViewById(R.id.close).performClick();
        assertFalse(a.saveDialog.isShowing());
        // Close only dismisses the dialog; home, below, also finishes the activity.
        assertFalse(a.isFinishing());
        // Saving again brings the dialog back so that the home button can be tried.
        a.saveButton.performClick();
        a.saveDialog.findViewById(R.id.home).performClick();
        assertFalse(a.saveDialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backButtonClosesEditor() throws Exception {
        EditActivity a = open(true);
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void undecodablePhotoClosesWithToast() throws Exception {
        EditActivity a = open(false);
        assertEquals("Problem loading image", ShadowToast.getTextOfLatestToast());
        // An undecodable file toasts and finishes the activity during setup.
        assertTrue(a.isFinishing());
    }

    @Test
    public void rules() throws Exception {
        EditActivity a = saved();
        // Re-tapping the marked thumbnail does nothing: no processing dialog again.
        a.saveDialog.dismiss();
        a.itemImages[2].performClick();
        assertFalse(a.nativeDialog.isShowing());
        // Only one mark at a time; only the new effect's filter stays on the input.
        a.itemImages[5].performClick();
        for (int i = 0; i < 29; i++) {
            // Exactly one selector, at index 5, has a background.
            assertEquals(i == 5, a.itemSelectors[i].getBackground() != null);
        }
        idle(30);
        // The targets must hold only effect 5's filter, so the filter of effect 2 was taken off.
        assertEquals(Collections.singletonList(a.effects.get(5).getFilter()), a.imageBinder.targets);
        // Each save takes a new path.
        String first = a.savedPath;
        a.saveButton.performClick();
        assertNotEquals(first, a.savedPath);
        // Both files stay on disk: a new save does not delete the one before it.
        assertTrue(new File(first).exists() && new File(a.savedPath).exists());
        // The system back key is ignored.
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}
