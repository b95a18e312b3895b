/*
 * Keeps the manager, context and target layout from construction, because the failure callback
 * gets only an error code. That code is ignored, so every failure leads to the same fallback.
 */
package com.selnedex.paintandsketcheffect;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/**
 * When the banner fails to load, shows the StartApp banner in its layout instead.
 */
class AdFailedListener extends AdListener {
    final AdManager manager;
    final Context context;
    final FrameLayout layout;

    AdFailedListener(AdManager manager, Context context, FrameLayout layout) {
        this.manager = manager;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // AdManagerTest shows the layout ends up with a single Banner child, so the failed AdView
        // is replaced rather than joined.
        manager.showStartAppBanner(context, layout);
    }
}
