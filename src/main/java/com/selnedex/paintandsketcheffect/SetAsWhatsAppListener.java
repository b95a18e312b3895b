/*
 * Reads activity.savedPath at click time, so the file must already be saved. setPackage sends the
 * intent to com.whatsapp only, with no chooser. The installed check comes first because
 * startActivity throws when no app can handle the targeted intent.
 */
package com.selnedex.paintandsketcheffect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Sends the saved JPEG straight to WhatsApp, or says in a toast that it is not installed.
 */
class SetAsWhatsAppListener implements View.OnClickListener {

    final EditActivity activity;

    SetAsWhatsAppListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isWhatsAppInstalled()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.setPackage("com.whatsapp");
            // The image goes as a file Uri built from the path.
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.savedPath)));
            activity.startActivity(share);
        } else {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
