/*
 * Overwrites manager.nativeAd on every load, so only the latest ad is kept. AdManagerTest shows
 * that a null nativeAd makes populateNativeAd empty its frame.
 */
package com.selnedex.paintandsketcheffect;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the received native ad for the next populateNativeAd.
 */
class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AdManager manager;

    NativeAdLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        manager.nativeAd = ad;
    }
}
