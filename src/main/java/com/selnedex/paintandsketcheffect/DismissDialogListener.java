/*
 * Reaches the saveDialog field at click time through the stored activity. The null and isShowing
 * checks make taps before the dialog exists, or repeated taps, do nothing.
 */
package com.selnedex.paintandsketcheffect;

import android.view.View;

/**
 * Close button: only closes the save dialog. The editor stays open.
 */
class DismissDialogListener implements View.OnClickListener {

    final EditActivity activity;

    DismissDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.saveDialog != null && activity.saveDialog.isShowing()) {
            activity.saveDialog.dismiss();
        }
    }
}
