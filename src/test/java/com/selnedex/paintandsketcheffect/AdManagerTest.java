/*
 * Robolectric tests for AdManager's banner fallback, ad cooldown, native ad filling and screen
 * scaling. setUp clears the static instance so each test gets a fresh singleton. idle moves the
 * main looper's clock forward so timers and posted callbacks run without real waiting. Several
 * assertions read AdManager's package-level fields directly.
 */
package com.selnedex.paintandsketcheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    final Context app = RuntimeEnvironment.getApplication();
    AdManager m;

    @Before
    public void setUp() {
        // Without this reset, adsEnabled, timer and nativeAd would carry over from earlier tests
        // through the shared instance.
        AdManager.instance = null;
        m = AdManager.getInstance();
    }

    static void idle(int seconds) {
        // idleFor runs everything due on the main looper within the given number of seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerWithNoFillIsReplacedByStartAppBanner() {
        FrameLayout bar = new FrameLayout(app);
        // The AdView is added at once; one idle second lets the failure arrive so AdFailedListener
        // can swap in the Banner.
        m.loadBanner(app, bar);
        assertTrue(bar.getChildAt(0) instanceof AdView);
        idle(1);
        assertEquals(1, bar.getChildCount());
        assertTrue(bar.getChildAt(0) instanceof Banner);
    }

    @Test
    public void cooldownBlocksAdsFor15sAndANewOneRestartsIt() {
        // Timeline: a cooldown starts at 0 s and another at 10 s. Ads are checked at 24 s (still
        // off) and 25 s (on), so the second start replaced the first.
        m.startTimer();
        idle(10);
        m.startTimer();
        // The timer and interstitial are captured to prove that the blocked showAd calls below
        // change neither.
        CountDownTimer timer = m.timer;
        InterstitialAd ad = m.interstitialAd;
        // 24 s after the first cooldown began, 14 s into the second.
        idle(14);
        assertFalse(m.adsEnabled);
        // Sixty calls, using both flag values, while ads are off must leave everything untouched.
        for (int i = 0; i < 30; i++) {
            m.showAd(app, false);
            m.showAd(app, true);
        }
        assertSame(timer, m.timer);
        assertSame(ad, m.interstitialAd);
        idle(1);
        assertTrue(m.adsEnabled);
        // Coin flips may skip a call; some call loads an interstitial or shows StartApp.
        for (int i = 0; i < 60 && m.timer == timer && m.interstitialAd == ad; i++) {
            m.showAd(app, false);
        }
        assertTrue(m.timer != timer || m.interstitialAd != ad);
    }

    @Test
    public void nativeAdFillsTextsAndHidesMissingAssetsAndNoAdOnlyClears() {
        FrameLayout frame = new FrameLayout(app);
        // The anonymous ad returns text for headline, body and call to action, and null for every
        // other asset except the video controller.
        m.nativeAd = new UnifiedNativeAd() {
            public String getHeadline() { return "Head"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Go"; }
            public Image getIcon() { return null; }
            public String getPrice() { return null; }
            public Double getStarRating() { return null; }
            public String getAdvertiser() { return null; }
            public String getStore() { return null; }
            public MediaContent getMediaContent() { return null; }
            public VideoController getVideoController() { return new VideoController(); }
        };
        m.populateNativeAd(app, frame, R.layout.dialog);
        View ad = frame.getChildAt(0);
        assertEquals("Head", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Go", text(ad, R.id.ad_call_to_action));
        // Every asset returned as null must have its view hidden with GONE.
        for (int id : new int[] {R.id.ad_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_advertiser, R.id.ad_store}) {
            assertEquals(View.GONE, ad.findViewById(id).getVisibility());
        }
        // With no ad, populating must leave the frame empty, so the earlier ad view is removed.
        m.nativeAd = null;
        m.populateNativeAd(app, frame, R.layout.dialog);
        assertEquals(0, frame.getChildCount());
    }

    /**
     * Reads the text of a TextView found by id inside the inflated ad view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void scaleHelpersScaleFromThe720x1280Reference() {
        // 1080 by 1920 is 1.5 times the 720 by 1280 reference, so 360 scales to 540 and 640 scales
        // to 960.
        m.screenWidth = 1080;
        m.screenHeight = 1920;
        assertEquals(540, m.scaleWidth(360));
        assertEquals(960, m.scaleHeight(640));
    }
}
