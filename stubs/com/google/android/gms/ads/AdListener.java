// Stand-in for Google Mobile Ads' AdListener: empty callbacks that stand-in loads call (only no fill).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
