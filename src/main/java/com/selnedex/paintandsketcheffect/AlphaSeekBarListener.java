/*
 * Connects the alpha seek bar to EditActivity's customImageView; only progress changes matter, and
 * the touch callbacks are empty.
 */
package com.selnedex.paintandsketcheffect;

import android.widget.SeekBar;

/**
 * Progress over max sets how opaque the effect preview is over the original photo.
 */
class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final EditActivity activity;

    AlphaSeekBarListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by getMax maps any range to 0..1: progress 50 of max 100 gives alpha 0.5. The
        // float cast stops integer division from giving only 0 or 1.
        activity.customImageView.setAlpha((float) progress / seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
