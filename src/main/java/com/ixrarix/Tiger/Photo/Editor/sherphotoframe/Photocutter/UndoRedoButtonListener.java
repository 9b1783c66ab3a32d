/*
 * Turns history callbacks into button updates. Each callback passes its label, the step count, its
 * button and a drawable chosen by the state flag to activity.updateViewOnUi. Undo uses
 * eraserbtnundo1 when undo is possible and eraserbtnundo when it is not. Redo uses eraserbtnredo
 * when redo is possible and eraserbtnredo1 when it is not.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class UndoRedoButtonListener implements HistoryListener {
    final Eraseracitiy3 activity;

    UndoRedoButtonListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoStateChanged(boolean state, int progress) {
        if (state) {
            activity.updateViewOnUi(activity.undoText, progress, activity.undoButton, R.drawable.eraserbtnundo1, state);
        } else {
            activity.updateViewOnUi(activity.undoText, progress, activity.undoButton, R.drawable.eraserbtnundo, state);
        }
    }

    @Override
    public void onRedoStateChanged(boolean state, int progress) {
        if (state) {
            activity.updateViewOnUi(activity.redoText, progress, activity.redoButton, R.drawable.eraserbtnredo, state);
        } else {
            activity.updateViewOnUi(activity.redoText, progress, activity.redoButton, R.drawable.eraserbtnredo1, state);
        }
    }
}
