package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

/**
 * Runnable so the scroll can be posted and run later.
 */
class ScrollToPositionTask implements Runnable
{
    final FolderPicker owner;
    public void run()
    {
        owner.listView.smoothScrollToPosition(position);
    }


    ScrollToPositionTask(FolderPicker folderPicker, int i)
    {
        super();
        owner = folderPicker;
        // The position is fixed when the task is created.
        position = i;
    }

    private final int position;
}
