package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a photo is saved.
 */
public class SaveProgressDialog extends ProgressDialog {
    public SaveProgressDialog(Context context) {
        super(context);
    }
}
