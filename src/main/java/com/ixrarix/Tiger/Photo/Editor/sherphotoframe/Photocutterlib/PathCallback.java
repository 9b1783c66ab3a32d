/*
 * Receives the file path of the image the user picked.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

public interface PathCallback {
    public void onPathSelected(String path);
}
