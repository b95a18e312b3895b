// Stand-in for Google Mobile Ads' MediaView: an empty FrameLayout that shows no media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the real view shows this media.
     */
    public void setMediaContent(UnifiedNativeAd.MediaContent mediaContent) {
    }
}
