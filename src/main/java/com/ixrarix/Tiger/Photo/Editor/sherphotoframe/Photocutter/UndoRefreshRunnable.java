/*
 * Calls undo on the activity's editorView, reaching the activity through the UndoProgressRunnable
 * that posted it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

class UndoRefreshRunnable implements Runnable {
final UndoProgressRunnable delayTask;

UndoRefreshRunnable(UndoProgressRunnable task) {
    this.delayTask = task;
}    

@Override
public void run() {
    this.delayTask.activity.editorView.undo();
}
}
