// Stand-in for Google Mobile Ads' AdSize: only the SMART_BANNER marker; no sizes are measured.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no width or height, unlike the real SMART_BANNER.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
