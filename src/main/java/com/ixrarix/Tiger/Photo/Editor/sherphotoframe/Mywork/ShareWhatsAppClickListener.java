/*
 * Hands the current image to WhatsApp. sourceMode 1 selects the static Saveactivity5.imagePath,
 * and any other value selects the saved PNG under DCIM built from the app name and fileBaseName.
 * The file travels as a stream URI from Saveactivity1.getMediaUri, with a caption naming the
 * author and giving the store link.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.io.File;

/**
 * Shares the saved image through WhatsApp.
 */
class ShareWhatsAppClickListener implements View.OnClickListener {
    final Saveactivity1 activity;

    ShareWhatsAppClickListener(Saveactivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            File share_file;
            if (PhotoEditorApplication.sourceMode == 1) {
                share_file = new File(Saveactivity5.imagePath);
            } else {
                // Example: app name "Frames" and base name "img1" give <external
                // storage>/DCIM/Frames/img1.png.
                share_file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + PhotoEditorApplication.fileBaseName + ".png");
            }

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, "Edit By: " + activity.authorName + "\n\n" + activity.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, Saveactivity1.getMediaUri(activity.getApplicationContext(), share_file));

            // Pinning the intent to WhatsApp makes startActivity throw when it is not installed;
            // the catch below just logs that.
            share.setPackage("com.whatsapp");
            // The started intent is this copy, not one from Intent.createChooser.
            Intent chooser = new Intent(share);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            activity.startActivity(chooser);
        } catch (Exception e) {
            // String.valueOf logs a null exception message as the text null.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
