/*
 * Keeps the manager and context from construction, because the close callback supplies neither,
 * and uses them to request a fresh interstitial from AdManager.
 */
package com.selnedex.paintandsketcheffect;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the shown one is closed.
 */
class AdClosedListener extends AdListener {
    final AdManager manager;
    final Context context;

    AdClosedListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        manager.loadInterstitial(context);
    }
}
