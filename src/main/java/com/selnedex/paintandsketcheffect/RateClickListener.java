/*
 * Builds both store addresses from the running package name, so the listing matches the installed
 * app. The market intent is tried first. Only ActivityNotFoundException, meaning no app handles
 * that scheme, triggers the fallback to the web listing.
 */
package com.selnedex.paintandsketcheffect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store listing: the market app, or the web listing when nothing takes market://.
 */
class RateClickListener implements View.OnClickListener {
    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
