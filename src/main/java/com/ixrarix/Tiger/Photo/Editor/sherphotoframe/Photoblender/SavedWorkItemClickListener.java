/*
 * Handles a tap on a saved photo in the cut dialog's list. The photo at that position is decoded
 * from its file path and added as a layer, a tutorial step kept in shared preferences moves
 * forward, and the dialog closes. The chosen path is also written to the static
 * AppState.selectedImagePath.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.ImageItem;

class SavedWorkItemClickListener implements AdapterView.OnItemClickListener {
    final Blenderactivity8 activity;
    SavedWorkItemClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes photoItems directly, so the list must be in the same order as the items
        // shown.
        AppState.selectedImagePath = ((ImageItem) activity.photoItems.get(position)).getPath();
        activity.incomingBitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
        // decodeFile returns null for a missing or unreadable file. In that case no layer is added
        // and the tutorial does not move forward, but the dialog still closes.
        if (activity.incomingBitmap != null) {
            activity.addPhotoLayer(activity.incomingBitmap);
            // The tutorial step only moves from 1 to 2. A missing key reads as 9 and leaves
            // everything unchanged. At step 2 the adjust hint shows and five main buttons are
            // disabled. commit writes the value synchronously.
            if (Blenderactivity8.preferences.getInt("tut", 9) == 1) {
                Blenderactivity8.clickBackTextView.setVisibility(View.GONE);
                Blenderactivity8.photoClickTextView.setVisibility(View.GONE);
                Blenderactivity8.adjustTextView.setVisibility(View.VISIBLE);
                Blenderactivity8.backgroundButton.setEnabled(false);
                Blenderactivity8.galleryCameraButton.setEnabled(false);
                Blenderactivity8.overlayButton.setEnabled(false);
                Blenderactivity8.deleteButton.setEnabled(false);
                Blenderactivity8.saveButton.setEnabled(false);
                SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
                editor.putInt("tut", 2);
                editor.commit();
            }
        }
        activity.cutDialog.cancel();
    }
}
