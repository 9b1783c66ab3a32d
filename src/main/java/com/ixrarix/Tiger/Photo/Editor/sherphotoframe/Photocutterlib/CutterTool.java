package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a photo is saved.
 */
public class CutterTool extends ProgressDialog {
    public CutterTool(Context context) {
        super(context);
    }
}
