/*
 * Calls redo on the activity's editorView, reaching the activity through the RedoProgressRunnable
 * that posted it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

class RedoRefreshRunnable implements Runnable {
final RedoProgressRunnable delayTask;

RedoRefreshRunnable(RedoProgressRunnable task) {
    this.delayTask = task;
}

@Override
public void run() {
    this.delayTask.activity.editorView.redo();
}
}
