// Stand-in for StartApp's Banner: an empty FrameLayout; it loads and shows no ad, no network.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
