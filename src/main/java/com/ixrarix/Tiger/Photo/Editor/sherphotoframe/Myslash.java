/*
 * The home screen wires five buttons to the cutter, the blender, the editor and the two galleries.
 * The cut and edit buttons both open FolderPicker for a result, and only the request code tells
 * them apart. onActivityResult reads the picked path from the "path" extra. For a cut it writes a
 * screen-wide PNG copy for the eraser; for an edit it loads a screen-wide bitmap into
 * Blenderactivity8.imgBitmap for Blenderactivity9. Both rely on AppState.screenWidth, which
 * PhotoEditorApplication fills at start.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity2;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity6;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.BitmapLoader;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity8;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity9;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;

import java.io.IOException;

/**
 * The home screen: opens the cutter, the blender, the editor and the two creation galleries.
 */
public class Myslash extends Activity implements View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell a pick for cutting from a pick for editing, so
     * the two values must stay distinct.
     */
    static final int CUT_PHOTO = 1;
    static final int EDIT_PHOTO = 2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorxml10);
        findViewById(R.id.cutbtns).setOnClickListener(this);
        findViewById(R.id.blendbtns).setOnClickListener(this);
        findViewById(R.id.editbtns).setOnClickListener(this);
        findViewById(R.id.mycrationbtns).setOnClickListener(this);
        findViewById(R.id.cutcrationbtns).setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cutbtns:
                startActivityForResult(new Intent(this, FolderPicker.class), CUT_PHOTO);
                break;
            case R.id.blendbtns:
                // The blender's tutorial starts at step 0 the first time only.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // The put runs only while the key is missing, so a later tutorial step already
                // stored is never reset to 0; commit() writes synchronously, so the key is stored
                // before the blender starts.
                if (!prefs.contains("tut")) {
                    prefs.edit().putInt("tut", 0).commit();
                }
                startActivity(new Intent(this, Blenderactivity8.class));
                break;
            case R.id.editbtns:
                startActivityForResult(new Intent(this, FolderPicker.class), EDIT_PHOTO);
                break;
            case R.id.mycrationbtns:
                startActivity(new Intent(this, Saveactivity2.class));
                break;
            case R.id.cutcrationbtns:
                startActivity(new Intent(this, Saveactivity6.class));
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick ends here, and no screen is opened.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = data.getStringExtra("path");
        if (requestCode == CUT_PHOTO) {
            // The scaled copy always goes to the same file at the external storage root, so each
            // new cut overwrites the previous copy.
            String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;
            try {
                BitmapLoader.saveAsPng(path, tempPath, AppState.screenWidth);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            startActivity(new Intent(this, Eraseracitiy1.class).putExtra("uri", tempPath));
        } else if (requestCode == EDIT_PHOTO) {
            // The bitmap goes through a static field, not the intent, so it must be assigned
            // before Blenderactivity9 is started.
            Blenderactivity8.imgBitmap = BitmapLoader.loadScaledBitmap(path, AppState.screenWidth);
            startActivity(new Intent(this, Blenderactivity9.class).setAction(Intent.ACTION_MAIN));
        }
    }
}
