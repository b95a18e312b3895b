/*
 * Reads activity.nativeDialog as it is when run; a null or already hidden dialog makes the call do
 * nothing.
 */
package com.selnedex.paintandsketcheffect;

/**
 * Closes the processing dialog if it is showing.
 */
class DismissProgressScheduler implements Runnable {

    final EditActivity activity;

    DismissProgressScheduler(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.nativeDialog != null && activity.nativeDialog.isShowing()) {
            activity.nativeDialog.dismiss();
        }
    }
}
