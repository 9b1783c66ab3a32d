package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

public interface SelectionListener {
    void onImageSelected(int id);

    void onTextStyleSelected(Object tag);

    void onItemChanged(int index);

    void onItemRemoved(int index);

    void onItemFlipped(int position);
}
