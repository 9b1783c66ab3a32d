/*
 * AsyncTask that recomputes a colour-tolerance fill from the editor's backupBitmap, writes the
 * result into editor.bitmap, and updates the history. It reads the backup rather than the current
 * bitmap, so every run starts from the same snapshot. Depending on currentIndex and the newest
 * step's mode, the fill either becomes the first step, replaces the newest step's point list, or
 * is inserted after the active step with the redo steps dropped. onPreExecute shows a progress
 * dialog that cannot be cancelled, and onPostExecute dismisses it and redraws. This class never
 * sets backupBitmap, so one must exist before it runs.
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

class FloodFillTask extends AsyncTask { 
final CutterView editor;
int seedColor;
/**
 * Points cleared by the current run. A copy goes into the history, so later fills do not change
 * stored steps.
 */
Vector filledPixels;

@Override
protected Object doInBackground(Object... args) {
    return computeFill((Void[])args);
}

@Override
protected void onPostExecute(Object result) {
    finishFill((Bitmap)result);
}

public FloodFillTask(CutterView editorView, int target) {
    editor = editorView;
    seedColor = target;
}

/**
 * Runs on the worker thread. A TRANSPARENT seed skips the whole method and returns null, with the
 * history unchanged.
 */
protected Bitmap computeFill(Void... params) {

    if (seedColor != Color.TRANSPARENT) {
        filledPixels = new Vector();
        // perform actual flood-filling
        floodFill(new Point(editor.touchPoint.x, editor.touchPoint.y), seedColor, Color.TRANSPARENT);
        // currentIndex below 0 means no step is active, so the fill becomes step 0. Example: with
        // 3 steps all undone, it is inserted at index 0, currentIndex becomes 0, and the old
        // steps, now at 1 to 3, are trimmed away.
        if (editor.currentIndex<0) {
            editor.paths.add((editor.currentIndex+1), new Path());
            editor.brushSizes.add((editor.currentIndex+1), editor.brushSize);
            editor.modes.add((editor.currentIndex+1), editor.mode);
            editor.pointLists.add((editor.currentIndex+1), new Vector(filledPixels));
            editor.stateFlags.add((editor.currentIndex+1), editor.stateFlag);
            editor.currentIndex++;
    
            // remove "redo" steps
            discardRedoSteps();
        }
        else if (editor.modes.get(editor.currentIndex) == editor.mode && editor.currentIndex == editor.modes.size() - 1) {
            // The newest step has the same mode, so the point list at currentIndex is replaced.
            // No new step is created, and currentIndex stays the same.
            editor.pointLists.set(editor.currentIndex, new Vector(filledPixels));
        }
        else {
            // Reached when the newest step has a different mode, or when redo steps exist after
            // currentIndex. The fill is inserted directly after the active step.
            editor.paths.add((editor.currentIndex+1), new Path());
            editor.brushSizes.add((editor.currentIndex+1), editor.brushSize);
            editor.modes.add((editor.currentIndex+1), editor.mode);
            editor.pointLists.add((editor.currentIndex+1), new Vector(filledPixels));
            editor.stateFlags.add((editor.currentIndex+1), editor.stateFlag);
    
            // insert new active step (erase)
            editor.currentIndex++;

            // remove "redo" steps
            discardRedoSteps();
        }
        Log.i("testing","Time : "+seedColor+"  "+editor.currentIndex+"   "+editor.paths.size());
    }

    return null;
}

/**
 * Same scanline fill as a fresh step, but it reads from backupBitmap and writes into
 * editor.bitmap. Pixels set to 0 fail isSimilarColor, so no pixel is cleared twice and the queue
 * runs dry.
 */
private void floodFill(Point node, int targetColor, int replacementColor) {
    if (targetColor != Color.TRANSPARENT) {

        int width = editor.imageWidth;

        int height = editor.imageHeight;
        int[] pixels = new int[width * height];
        // backupBitmap must be non-null and at least imageWidth × imageHeight, or this call fails.
        editor.backupBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        Queue<Point> queue = new LinkedList<Point>();
        queue.add(node);
        while (queue.size() > 0) {
            Point n = queue.poll();
            // Points that were queued again but already cleared by another walk are skipped here.
            if (!isSimilarColor(pixels[editor.pixelIndex(n.x, n.y, width)], targetColor)) {
                continue;
            }

            // Captured before the left walk moves n.x, so the right walk begins just past the
            // polled column.
            Point e = new Point(n.x+1, n.y);
            while ((n.x > 0) && (isSimilarColor(pixels[editor.pixelIndex((n.x),(n.y),width)], targetColor))) {
                pixels[editor.pixelIndex((n.x),(n.y),width)] = replacementColor;
                filledPixels.add(new Point(n.x,n.y));
                // Only neighbours that still match are queued, and the row bounds keep the lookups
                // inside the image.
                if ((n.y > 0) && (isSimilarColor(pixels[editor.pixelIndex((n.x),(n.y-1),width)], targetColor))) {
                    queue.add(new Point((n.x),(n.y - 1)));
                }
                if ((n.y < height - 1) && (isSimilarColor(pixels[editor.pixelIndex((n.x),(n.y+1),width)], targetColor))) {
                    queue.add(new Point((n.x), (n.y + 1)));
                }
                n.x--;
            }

            // The pixel where the left walk stopped (column 0) is also cleared and recorded when it
            // matches, but only for rows 1 to height - 1.
            if ((n.y > 0)&&(n.y < height)&&isSimilarColor(pixels[editor.pixelIndex((n.x),(n.y),width)], targetColor)) {
                pixels[editor.pixelIndex((n.x),(n.y),width)] = replacementColor;
                filledPixels.add(new Point(n.x,n.y));
            }
            // Continues to the right edge or to the first pixel that does not match.
            while ((e.x < width)&&isSimilarColor(pixels[editor.pixelIndex((e.x),(e.y),width)], targetColor)) {
                pixels[editor.pixelIndex((e.x),(e.y),width)] = replacementColor;
                filledPixels.add(new Point((e.x),(e.y)));
                if ((e.y > 0) && (isSimilarColor(pixels[editor.pixelIndex((e.x),(e.y-1),width)], targetColor))) {
                    queue.add(new Point((e.x), (e.y - 1)));
                }
                if ((e.y < height - 1)&&(isSimilarColor(pixels[editor.pixelIndex((e.x),(e.y+1),width)], targetColor))) {
                    queue.add(new Point((e.x), (e.y + 1)));

                }
                e.x++;
            }
            if ((e.x < width)&&(e.y > 0)&&(e.y < height)&&isSimilarColor(pixels[editor.pixelIndex((e.x),(e.y),width)], targetColor)) {
                pixels[editor.pixelIndex((e.x),(e.y),width)] = replacementColor;
                filledPixels.add(new Point((e.x),(e.y)));
            }

        }
        // setPixels writes the whole image. Any change made to editor.bitmap after backupBitmap
        // was taken is replaced by the snapshot plus this fill.
        editor.bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }


}

/**
 * Runs on the UI thread after computeFill. It dismisses the dialog opened in onPreExecute,
 * requests a redraw, and then clears busy.
 */
protected void finishFill(Bitmap result) {
    editor.progressDialog.dismiss();
    editor.invalidate();
    editor.busy = false;
}

/**
 * A 0 colour never matches, and equal colours always match. Otherwise each of red, green and blue
 * must be within editor.tolerance; alpha is not compared. With tolerance 0, only exactly equal
 * colours match.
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
 * Removes entries from the end of all five lists until paths holds currentIndex + 1 steps. It then
 * reports the undo count and the redo count, which is 0 after the trim.
 */
private void discardRedoSteps() {
    int count = editor.paths.size();
    Log.i("testings"," Curindx "+editor.currentIndex+" Size "+count);

    // count is refreshed after each removal, and that ends the loop once the size equals
    // currentIndex + 1.
    for (int i=editor.currentIndex+1;count>(editor.currentIndex+1);count=editor.paths.size()){
        Log.i("testings"," indx "+i);
        editor.paths.remove(count-1);
        editor.brushSizes.remove(count-1);
        editor.modes.remove(count-1);
        editor.pointLists.remove(count-1);
        editor.stateFlags.remove(count-1);

    }

    if (editor.historyListener != null) {
        editor.historyListener.onUndoStateChanged(true, editor.currentIndex + 1);
        editor.historyListener.onRedoStateChanged(false, editor.modes.size() - (editor.currentIndex + 1));
    }
}

@Override
@SuppressLint("InlinedApi")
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

}
