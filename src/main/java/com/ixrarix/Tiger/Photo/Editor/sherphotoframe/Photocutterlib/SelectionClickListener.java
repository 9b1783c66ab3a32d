/*
 * Acts on a folder click only in selection mode: it toggles the clicked row and selects that
 * folder by its bucket id.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.view.View;
import android.widget.AdapterView;

class SelectionClickListener implements AdapterView.OnItemClickListener {
    final FolderPicker owner;

    SelectionClickListener(FolderPicker folderPicker)
    {
        owner = folderPicker;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(owner.selectionMode) {
            FolderPicker.toggleSelection(owner, i);
            FolderPicker.selectFolder(owner, owner.folders.get(i).bucketId);
            // Set after selecting, so redrawn folder rows keep their thumbnails instead of
            // reloading them.
            owner.loadImages=false;
        }
    }
}
