/*
 * Picasso calls one of the two methods when a load ends. Both do the same thing, so the bar does
 * not stay visible after a failed load, and GONE also frees its layout space.
 */
package com.selnedex.paintandsketcheffect;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Hides the save dialog's progress bar once Picasso is done, whether the load worked or not.
 */
class EditLoadCallback implements Callback {

    final EditActivity activity;

    EditLoadCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.saveProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        activity.saveProgressBar.setVisibility(View.GONE);
    }
}
