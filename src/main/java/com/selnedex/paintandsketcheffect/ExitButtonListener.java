/*
 * Dismisses first, guarded against a null or hidden dialog, then finishes the activity; finish
 * runs whatever state the dialog was in.
 */
package com.selnedex.paintandsketcheffect;

import android.view.View;

/**
 * Home button: closes the save dialog and the editor, so the main screen shows.
 */
class ExitButtonListener implements View.OnClickListener {

    final EditActivity activity;

    ExitButtonListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.saveDialog != null && activity.saveDialog.isShowing()) {
            activity.saveDialog.dismiss();
        }
        activity.finish();
    }
}
