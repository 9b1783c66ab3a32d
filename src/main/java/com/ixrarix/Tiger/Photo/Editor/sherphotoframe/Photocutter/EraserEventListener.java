package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

/**
 * Receives the eraser's progress events; the id tells which one.
 */
interface EraserEventListener {
    void onProgressHidden(int id);

    void onProgressShown(int id);
}
