/*
 * Acts only while exitDialog exists and is showing; otherwise the click does nothing. The rate
 * button's animation is cleared only when one is set, and only along with the dismissal.
 */
package com.selnedex.paintandsketcheffect;

import android.view.View;

/**
 * Only closes the dialog and stops the rate button animation. The screen stays open.
 */
class LaterClickListener implements  View.OnClickListener {
    final MainScreen screen;
    LaterClickListener(MainScreen screen) {
        this.screen = screen;
    }
    @Override
    public void onClick(View v) {
        if(screen.exitDialog!=null && screen.exitDialog.isShowing()){
            screen.exitDialog.dismiss();
            if(screen.rateButton.getAnimation()!=null)screen.rateButton.setAnimation(null);
        }
    }
}
