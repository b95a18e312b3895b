// Stand-in for StartApp's SplashConfig: keeps nothing; the stand-in splash shows nothing.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    /**
     * Only ASHEN_SKY here; StartApp's enum offers more themes.
     */
    public enum Theme {
        ASHEN_SKY
    }
}
