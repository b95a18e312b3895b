/*
 * Keeps the AdManager so onFinish can set its adsEnabled field. AdManagerTest shows that calling
 * startTimer again restarts the 15 s wait, so ads stay off until the last timer ends.
 */
package com.selnedex.paintandsketcheffect;

import android.os.CountDownTimer;

/**
 * The ad cooldown: turns ads back on when it finishes. Ticks do nothing.
 */
class FinishFlagTimer extends CountDownTimer {
    final AdManager manager;

    FinishFlagTimer(AdManager manager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        manager.adsEnabled = true;
    }
}
