/*
 * Immutable pair of a display name and a file path; the grid adapter casts its list entries to
 * this type.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

public class ImageItem {
    private String name;
    private String path;

    public ImageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
