package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

/**
 * Receives the eraser's events: a brush stroke's start (0) and end (1), and a recorded colour
 * fill with the current action.
 */
interface EraserEventListener {
    void onFillRecorded(int action);

    void onStrokeEvent(int id);
}
