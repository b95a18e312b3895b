/*
 * Checks MainScreen's start screen, its store tiles, the permission step before the picker and the
 * exit dialog. Each test gets a fresh activity built through setup. next takes the next started
 * intent off Robolectric's list and reduces it to the short class name for in-app screens, or to
 * the data string for store links, or to null when nothing started. The last test makes
 * Robolectric resolve intents against registered activities, so with only an http browser
 * registered the market links fall back to web addresses.
 */
package com.selnedex.paintandsketcheffect;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The order matters: assertArrayEquals compares the requested permissions position by
     * position.
     */
    static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    final Application app = RuntimeEnvironment.getApplication();
    final MainScreen a = Robolectric.buildActivity(MainScreen.class).setup().get();

    /** The next started intent as its class name or its data. */
    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        // getShortClassName gives .SecondScreen for a class in the app's own package.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getShortClassName() : i.getDataString();
    }

    @Test
    public void startShowsTitleStartButtonAndTiles() {
        assertEquals("Photo Paint Effect", a.titleText.getText().toString());
        // A nonzero gradient x shows that the shimmer has moved across the title.
        assertNotEquals(0f, a.titleText.getGradientX(), 0f); // the shimmer swept the title
        assertTrue(a.startButton.isShown());
        assertEquals("3D Funny\nPictures", a.textViews[5].getText().toString());
        assertEquals("Photo Masking Effect", a.valentineGifText.getText().toString());
    }

    @Test
    public void tilesOpenTheirStoreListing() {
        a.appLayouts[1].performClick();
        assertEquals("market://details?id=com.example.picart", next());
        a.valentineGif.performClick();
        assertEquals("market://details?id=com.example.photosketchmask", next());
    }

    @Test
    public void startAsksPermissionsAndGrantOpensPicker() {
        a.startButton.performClick();
        assertArrayEquals(PERMS, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // No picker is started until the permission result arrives.
        assertNull(next());
        // Both permissions granted opens SecondScreen.
        a.onRequestPermissionsResult(0, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(".SecondScreen", next());
    }

    @Test
    public void backShowsExitDialogWithExitRateLater() {
        a.onBackPressed();
        assertTrue(a.exitDialog.isShowing());
        // The exit dialog starts an animation on its rate button.
        assertNotNull(a.rateButton.getAnimation());
        a.exitDialog.findViewById(R.id.later).performClick();
        assertFalse(a.exitDialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        a.rateButton.performClick();
        assertEquals("market://details?id=com.selnedex.paintandsketcheffect", next());
        a.exitDialog.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionRules() {
        // One denial keeps the main screen.
        a.onRequestPermissionsResult(0, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        // A single denied permission is enough to keep the main screen.
        assertNull(next());
        // Already granted: the picker opens at once, nothing is asked.
        shadowOf(app).grantPermissions(PERMS);
        a.startButton.performClick();
        assertEquals(".SecondScreen", next());
        // Null because in this test nothing was ever asked; the earlier result was fed to the
        // activity directly.
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void marketFallsBackToWebWhenNoAppTakesIt() throws Exception {
        shadowOf(app).checkActivities(true);
        ComponentName web = new ComponentName("com.web", "com.web.Browser");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(web);
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addDataScheme("http");
        pm.addIntentFilterForActivity(web, http);
        a.appLayouts[0].performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.makemebeauty", next());
        a.onBackPressed();
        a.rateButton.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.selnedex.paintandsketcheffect", next());
    }
}
