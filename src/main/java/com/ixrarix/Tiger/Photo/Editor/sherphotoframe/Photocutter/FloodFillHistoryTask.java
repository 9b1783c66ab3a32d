/*
 * AsyncTask that clears to transparent the region around the editor's touch point whose colour is
 * close to a seed colour, and records that region as a new undo step. onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground snapshots the bitmap into backupBitmap,
 * fills editor.bitmap, and inserts a step into the editor's five parallel history lists.
 * onPostExecute then dismisses the dialog and redraws. After inserting, it drops every redo step
 * beyond the new step and reports the new undo and redo counts to the listeners. A TRANSPARENT
 * seed colour leaves both the bitmap and the history untouched.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

class FloodFillHistoryTask extends AsyncTask {
    /**
     * Points cleared by the current fill. computeFill creates a new Vector for each fill, and the
     * history stores a copy of it.
     */
    Vector filledPixels;
    final CutterView editor;
    /**
     * Colour the fill matches against. Color.TRANSPARENT means no fill and no new step.
     */
    int seedColor;

    @Override
    protected Object doInBackground(Object... args) {
        return computeFill((Void[]) args);
    }

    @Override
    protected void onPostExecute(Object result) {
        // result is always null because computeFill returns null. finishFill does not read it.
        finishFill((Bitmap) result);
    }

    public FloodFillHistoryTask(CutterView view, int target) {
        editor = view;
        seedColor = target;
    }

    /**
     * Runs on the worker thread and changes the editor's bitmap, history lists and index directly.
     */
    protected Bitmap computeFill(Void... arguments) {

        if (seedColor != Color.TRANSPARENT) {
            filledPixels = new Vector();

            // The copy must come before floodFill, which rewrites editor.bitmap. backupBitmap
            // therefore holds the pixels as they were before this fill.
            editor.backupBitmap = editor.bitmap.copy(editor.bitmap.getConfig(), true);
            floodFill(editor.bitmap, new Point(editor.touchPoint.x, editor.touchPoint.y), seedColor, Color.TRANSPARENT);
            // All five lists get an entry at currentIndex + 1, so a single index names one step in
            // every list. Example: with 4 steps and currentIndex 1, the new step goes to index 2,
            // and the old steps 2 and 3 move to 3 and 4. currentIndex then becomes 2, and
            // discardRedoSteps removes indexes 4 and 3.
            editor.paths.add((editor.currentIndex + 1), new Path());
            editor.brushSizes.add((editor.currentIndex + 1), editor.brushSize);
            editor.modes.add((editor.currentIndex + 1), editor.mode);
            editor.pointLists.add((editor.currentIndex + 1), new Vector(filledPixels));
            editor.stateFlags.add((editor.currentIndex + 1), editor.stateFlag);

            // insert new active step (erase)
            editor.currentIndex++;

            // remove "redo" steps
            discardRedoSteps();
            // Set only when a fill was actually recorded.
            editor.imageChanged = true;
            Log.i("testing", "Time : " + seedColor + "  " + editor.currentIndex + "   " + editor.paths.size());

        }

        return null;
    }

    /**
     * Queue-based scanline fill over an int array of the pixels. For each polled point it walks
     * left and then right along the row, sets each matching pixel to replacementColor, records it,
     * and queues matching pixels directly above and below. The replacement is TRANSPARENT (0), and
     * isSimilarColor rejects 0, so a cleared pixel never matches again. This is what ends the
     * walks and keeps the queue from growing without limit.
     */
    private void floodFill(Bitmap image, Point node, int targetColor, int replacementColor) {
        if (targetColor != Color.TRANSPARENT) {

            int width = editor.imageWidth;

            int height = editor.imageHeight;
            // The bitmap must be at least imageWidth × imageHeight, or getPixels throws.
            int[] pixels = new int[width * height];
            image.getPixels(pixels, 0, width, 0, 0, width, height);

            Queue<Point> queue = new LinkedList<>();
            queue.add(node);
            while (queue.size() > 0) {
                Point n = queue.poll();
                // A point can be queued more than once. If an earlier walk has already cleared its
                // pixel, the later copy is skipped here.
                if (!isSimilarColor(pixels[editor.pixelIndex(n.x, n.y, width)], targetColor)) {
                    continue;
                }

                // e is built before the left walk changes n.x, so the right walk starts one column
                // right of the polled point and the two walks never cover the same pixel.
                Point e = new Point(n.x + 1, n.y);
                while ((n.x > 0) && (isSimilarColor(pixels[editor.pixelIndex((n.x), (n.y), width)], targetColor))) {
                    pixels[editor.pixelIndex((n.x), (n.y), width)] = replacementColor;
                    filledPixels.add(new Point(n.x, n.y));
                    // A neighbour is queued only if it matches at this moment. The row bounds keep
                    // y - 1 and y + 1 inside the image.
                    if ((n.y > 0) && (isSimilarColor(pixels[editor.pixelIndex((n.x), (n.y - 1), width)], targetColor))) {
                        queue.add(new Point((n.x), (n.y - 1)));
                    }
                    if ((n.y < height - 1) && (isSimilarColor(pixels[editor.pixelIndex((n.x), (n.y + 1), width)], targetColor))) {
                        queue.add(new Point((n.x), (n.y + 1)));
                    }
                    n.x--;
                }

                // The pixel where the left walk stopped (column 0) is also cleared and recorded when
                // it matches, but only for rows 1 to height - 1.
                if ((n.y > 0) && (n.y < height) && isSimilarColor(pixels[editor.pixelIndex((n.x), (n.y), width)], targetColor)) {
                    pixels[editor.pixelIndex((n.x), (n.y), width)] = replacementColor;
                    filledPixels.add(new Point(n.x, n.y));
                }
                // Runs to the right edge or to the first pixel that does not match, queuing
                // neighbours above and below in the same way as the left walk.
                while ((e.x < width) && isSimilarColor(pixels[editor.pixelIndex((e.x), (e.y), width)], targetColor)) {
                    pixels[editor.pixelIndex((e.x), (e.y), width)] = replacementColor;
                    filledPixels.add(new Point((e.x), (e.y)));
                    if ((e.y > 0) && (isSimilarColor(pixels[editor.pixelIndex((e.x), (e.y - 1), width)], targetColor))) {
                        queue.add(new Point((e.x), (e.y - 1)));
                    }
                    if ((e.y < height - 1) && (isSimilarColor(pixels[editor.pixelIndex((e.x), (e.y + 1), width)], targetColor))) {
                        queue.add(new Point((e.x), (e.y + 1)));

                    }
                    e.x++;
                }
                if ((e.x < width) && (e.y > 0) && (e.y < height) && isSimilarColor(pixels[editor.pixelIndex((e.x), (e.y), width)], targetColor)) {
                    pixels[editor.pixelIndex((e.x), (e.y), width)] = replacementColor;
                    filledPixels.add(new Point((e.x), (e.y)));
                }

            }
            // Until this call editor.bitmap is unchanged. All cleared pixels are written back at
            // once.
            image.setPixels(pixels, 0, width, 0, 0, width, height);
        }


    }

    /**
     * Returns false if either colour is 0 and true if the two are equal. Otherwise it returns true
     * only when red, green and blue each differ by at most editor.tolerance; alpha is not
     * compared. Example with tolerance 30: (100,120,140) against (110,100,140) gives differences
     * 10, 20 and 0, so true. Against (140,120,140), red differs by 40, so false.
     */
    public boolean isSimilarColor(int baseColor, int targetColor) {
        if (baseColor != 0 && targetColor != 0) {
            if (baseColor != targetColor) {
                int rbaseColor = Color.red(baseColor);
                int gbaseColor = Color.green(baseColor);
                int bbaseColor = Color.blue(baseColor);

                int rtargetColor = Color.red(targetColor);
                int gtargetColor = Color.green(targetColor);
                int btargetColor = Color.blue(targetColor);

                int rDiff = Math.abs(rbaseColor - rtargetColor);
                int gDiff = Math.abs(gbaseColor - gtargetColor);
                int bDiff = Math.abs(bbaseColor - btargetColor);


                if (rDiff > editor.tolerance || gDiff > editor.tolerance || bDiff > editor.tolerance) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Trims the history so no step remains after the active one. It then reports currentIndex + 1
     * undo steps and a redo count, which is 0 once the trim is done.
     */
    private void discardRedoSteps() {
        int count = editor.paths.size();
        Log.i("testings", " Curindx " + editor.currentIndex + " Size " + count);

        // count is reread from paths.size() after each removal, so the loop stops exactly when the
        // size reaches currentIndex + 1. Removing from the end means no remaining entries shift.
        for (int i = editor.currentIndex + 1; count > (editor.currentIndex + 1); count = editor.paths.size()) {
            Log.i("testings", " indx " + i);
            editor.paths.remove(count - 1);
            editor.brushSizes.remove(count - 1);
            editor.modes.remove(count - 1);
            editor.pointLists.remove(count - 1);
            editor.stateFlags.remove(count - 1);
        }

        if (editor.historyListener != null) {
            editor.historyListener.onUndoStateChanged(true, editor.currentIndex + 1);
            editor.historyListener.onRedoStateChanged(false, editor.modes.size() - (editor.currentIndex + 1));
        }
        if (editor.eventListener != null) {
            // HideColourHintRunnable hides the colour hint only when this action is CutterView.COLOUR.
            editor.eventListener.onFillRecorded(editor.currentAction);
        }
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        editor.progressDialog = new ProgressDialog(editor.getContext(), AlertDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Processing...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
        editor.progressDialog.setCancelable(false);
    }

    /**
     * Runs on the UI thread after computeFill. It dismisses and releases the dialog, requests a
     * redraw so the cleared pixels show, and clears busy last.
     */
    protected void finishFill(Bitmap result) {

        // dismiss dialog and refresh
        editor.progressDialog.dismiss();
        editor.progressDialog = null;
        editor.invalidate();
        editor.busy = false;

    }

}
