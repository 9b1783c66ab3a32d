/*
 * Handles a click on an image entry by passing the owner's image path at the clicked position to
 * the owner's path callback.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.view.View;
import android.widget.AdapterView;

class PathClickListener implements AdapterView.OnItemClickListener
{
    final FolderPicker owner;
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        owner.pathCallback.onPathSelected(owner.imagePaths.get(i));
    }

    PathClickListener(FolderPicker folderPicker)
    {
        owner = folderPicker;
    }
}
