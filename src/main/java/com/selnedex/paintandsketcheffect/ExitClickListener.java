/*
 * On click, closes the main screen. It first dismisses the exit dialog if the dialog exists and is
 * showing, and clears any animation on the rate button at the same time.
 */
package com.selnedex.paintandsketcheffect;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MainScreen screen;

    ExitClickListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if(screen.exitDialog!=null){
            if(screen.exitDialog.isShowing()){
                screen.exitDialog.dismiss();
                if(screen.rateButton.getAnimation()!=null)screen.rateButton.setAnimation(null);
            }
        }
        screen.finish();
    }
}
