// Stand-in for StartApp's StartAppAd: showAd and showSplash show nothing; no network.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    public static void showAd(Context context) {
    }

    /**
     * Does nothing here; StartApp's version turns off automatic interstitial ads.
     */
    public static void disableAutoInterstitial() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }
}
