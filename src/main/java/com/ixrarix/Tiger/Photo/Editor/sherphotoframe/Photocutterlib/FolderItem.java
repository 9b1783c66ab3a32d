/*
 * Mutable record for one folder: its display name, thumbnail image path, the bucket id passed on
 * when it is picked, and a selection flag the folder adapter reads to highlight its row.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

public class FolderItem
{
    final FolderPicker owner;
    public FolderItem(FolderPicker folderPicker)
    {
        super();
        owner = folderPicker;
    }

    public void setName(String s)
    {
        name = s;
    }

    public String getName()
    {
        return name;
    }

    public void setImagePath(String s)
    {
        imagePath = s;
    }
    public String bucketId;
    String imagePath;
    String name;
    private boolean selected;

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
    }
}
