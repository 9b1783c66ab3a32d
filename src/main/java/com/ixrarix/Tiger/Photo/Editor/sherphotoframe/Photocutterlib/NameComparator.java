/*
 * Orders folder items by name, ignoring case, so "camera" sorts before "Downloads". Both arguments
 * must be folder items with non-null names.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import java.util.Comparator;

class NameComparator implements Comparator {
    final FolderPicker owner;
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByName((FolderItem) lhs, (FolderItem) rhs);
    }

    NameComparator(FolderPicker folderPicker) {
        owner = folderPicker;
    }

    public int compareByName(FolderItem item1, FolderItem item2) {
        return item1.getName().compareToIgnoreCase(item2.getName());
    }
}
