/*
 * Overrides none of the callbacks, so video events get the base class's handling; only the
 * AdManager reference is stored.
 */
package com.selnedex.paintandsketcheffect;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks of a native ad; no event needs handling.
 */
class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    final AdManager manager;

    VideoEndListener(AdManager manager) {
        this.manager = manager;
    }
}
