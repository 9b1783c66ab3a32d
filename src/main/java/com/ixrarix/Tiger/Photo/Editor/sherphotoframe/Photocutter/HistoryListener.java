package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

/**
 * Receives undo and redo availability with step counts. The flood-fill tasks call both methods
 * after trimming history.
 */
public interface HistoryListener {

    /**
     * Invoked when the undo state changes.
     *
     * @param state - whether an undo action is possible.
     * @param progress - the number of undo steps available.
     */
    public void onUndoStateChanged(boolean state, int progress);

    /**
     * Invoked when the redo state changes.
     *
     * @param state - whether a redo action is possible.
     * @param progress - the number of redo steps available.
     */
    public void onRedoStateChanged(boolean state, int progress);
}
