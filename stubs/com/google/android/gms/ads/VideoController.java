// Stand-in for Google Mobile Ads' VideoController: reports no video content; callbacks are never called.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Always false, unlike the real controller, which reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
