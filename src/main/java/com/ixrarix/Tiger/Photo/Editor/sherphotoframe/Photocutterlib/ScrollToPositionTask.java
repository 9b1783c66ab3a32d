/*
 * Runnable that smoothly scrolls the owner's list view to the position captured at construction,
 * whenever it is run.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

class ScrollToPositionTask implements Runnable
{
    final FolderPicker owner;
    public void run()
    {
        owner.listView.smoothScrollToPosition(position);
    }


    ScrollToPositionTask(FolderPicker folderPicker, int position)
    {
        super();
        owner = folderPicker;
        this.position = position;
    }

    private final int position;
}
