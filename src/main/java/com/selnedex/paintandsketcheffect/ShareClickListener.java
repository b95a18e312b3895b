/*
 * Builds the intent on every click from activity.savedPath, so it sends whatever file that path
 * names at the time. The chooser lets the user pick the receiving app.
 */
package com.selnedex.paintandsketcheffect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Sends the saved JPEG through the system chooser as a file Uri.
 */
class ShareClickListener implements View.OnClickListener {

    final EditActivity activity;

    ShareClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.savedPath)));
        activity.startActivity(Intent.createChooser(share, "Share image"));
    }
}
