/*
 * Edits a mutable ARGB copy of the source bitmap through a canvas bound to that copy, leaving the
 * source as the base for replay. In ERASE mode a touch builds a Path that is redrawn with the
 * clearing paint on each move, and the finished path is stored by addStep; in COLOUR mode a
 * touch-down records the seed pixel, sets busy and hands the work to FloodFillHistoryTask. Undo
 * and redo only move currentIndex and call replay, which restores the original pixels, zeroes the
 * recorded fill points and redraws every kept path. historyListener and eventListener have to be
 * set before any touch or history call.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The eraser canvas, one view pixel per bitmap pixel. In ERASE mode a stroke clears the pixels under
 * the brush; in COLOUR mode a tap clears the region of the tapped colour. Each stroke or fill is a
 * step in five parallel lists, which undo and redo replay from the original bitmap.
 */
class CutterView extends View {
    static final int ERASE = 1, COLOUR = 5;

    Bitmap bitmap, backupBitmap;
    Point touchPoint;
    int imageWidth, imageHeight;
    int tolerance = 30;
    /**
     * The five lists share indexes: entry i of each describes step i, and addStep trims and
     * appends all five together so they keep equal length.
     */
    List<Path> paths = new ArrayList<Path>();
    List<Integer> brushSizes = new ArrayList<Integer>();
    List<Integer> modes = new ArrayList<Integer>();
    List<Vector> pointLists = new ArrayList<Vector>();
    List<Boolean> stateFlags = new ArrayList<Boolean>();
    int brushSize = 20, mode = ERASE, currentAction = ERASE;
    boolean stateFlag, imageChanged, busy;
    /**
     * -1 means no step is applied; entries after currentIndex are the steps redo can restore.
     */
    int currentIndex = -1;
    ProgressDialog progressDialog;
    HistoryListener historyListener;
    EraserEventListener eventListener;

    private final Bitmap original;
    private final Canvas canvas;
    private final Paint erasePaint = new Paint();
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    private int offset, seedColor;
    private float brushX, brushY;
    private boolean touching;

    CutterView(Context context, Bitmap source) {
        super(context);
        original = source;
        // The copy is mutable and has an alpha channel, so clearing makes pixels transparent while
        // the source stays unchanged for replay.
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        canvas = new Canvas(bitmap);
        // Without anti-aliasing CLEAR leaves exactly 0, which the colour fill treats as a barrier.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setColor(Color.RED);
    }

    /**
     * Row-major index: x 3, y 2 and width 10 give 23.
     */
    int pixelIndex(int x, int y, int width) {
        return y * width + x;
    }

    void setThreshold(int threshold) {
        tolerance = threshold;
    }

    /**
     * Redoes the last colour fill from the bitmap before it, with the current tolerance.
     */
    void applyThreshold() {
        // Nothing starts while another task is busy or while backupBitmap is null.
        if (backupBitmap != null && !busy) {
            busy = true;
            new FloodFillTask(this, seedColor).execute(new Void[0]);
        }
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setRadius(int radius) {
        brushSize = radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size always equals the bitmap size, so one view pixel is one bitmap pixel
        // and the measure specs are ignored.
        setMeasuredDimension(imageWidth, imageHeight);
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        viewCanvas.drawBitmap(bitmap, 0, 0, null);
        if (touching) {
            viewCanvas.drawCircle(brushX, brushY, brushSize, brushPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a task runs, every event is consumed and dropped, including a stroke's up event.
        if (busy) {
            return true;
        }
        int action = event.getActionMasked();
        if (mode == COLOUR) {
            int x = (int) event.getX(), y = (int) event.getY();
            // Only a touch-down inside the bitmap starts a fill; other events in this mode are
            // consumed with no effect.
            if (action == MotionEvent.ACTION_DOWN && x >= 0 && y >= 0 && x < imageWidth && y < imageHeight) {
                touchPoint = new Point(x, y);
                seedColor = bitmap.getPixel(x, y);
                busy = true;
                new FloodFillHistoryTask(this, seedColor).execute(new Void[0]);
            }
            return true;
        }
        brushX = event.getX();
        brushY = event.getY() + offset;
        if (action == MotionEvent.ACTION_DOWN) {
            path = new Path();
            path.moveTo(brushX, brushY);
            touching = true;
            eventListener.onStrokeEvent(0);
        }
        // The down event also adds a segment and draws, so a single tap already erases at the
        // touch point.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            path.lineTo(brushX, brushY);
            // A stroke width of twice brushSize matches the preview circle of radius brushSize.
            erasePaint.setStrokeWidth(2 * brushSize);
            // The whole path is redrawn on each move; clearing the same pixels again changes
            // nothing.
            canvas.drawPath(path, erasePaint);
        } else if (action == MotionEvent.ACTION_UP) {
            touching = false;
            addStep();
            eventListener.onStrokeEvent(1);
        }
        invalidate();
        return true;
    }

    /**
     * Records the finished stroke as the step after currentIndex, dropping the redo steps.
     */
    private void addStep() {
        // Redo steps are removed from the end; with five steps and currentIndex 2, steps 4 and 3
        // are dropped.
        for (int last = paths.size() - 1; last > currentIndex; last--) {
            paths.remove(last);
            brushSizes.remove(last);
            modes.remove(last);
            pointLists.remove(last);
            stateFlags.remove(last);
        }
        paths.add(path);
        brushSizes.add(brushSize);
        modes.add(mode);
        // A stroke step gets an empty point list, so replay zeroes no pixels for it.
        pointLists.add(new Vector());
        stateFlags.add(stateFlag);
        currentIndex++;
        reportHistory();
    }

    void undo() {
        // The index can reach -1, which replays the original image with no steps.
        if (currentIndex >= 0) {
            currentIndex--;
            replay();
        }
    }

    void redo() {
        if (currentIndex < paths.size() - 1) {
            currentIndex++;
            replay();
        }
    }

    /**
     * Rebuilds bitmap from the original with steps 0..currentIndex.
     */
    private void replay() {
        int[] pixels = new int[imageWidth * imageHeight];
        // Replay zeroes the fill points of all kept steps first and only then redraws their paths,
        // on the original pixels.
        original.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        for (int i = 0; i <= currentIndex; i++) {
            for (Object point : pointLists.get(i)) {
                pixels[pixelIndex(((Point) point).x, ((Point) point).y, imageWidth)] = 0;
            }
        }
        bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        for (int i = 0; i <= currentIndex; i++) {
            erasePaint.setStrokeWidth(2 * brushSizes.get(i));
            canvas.drawPath(paths.get(i), erasePaint);
        }
        invalidate();
        reportHistory();
    }

    private void reportHistory() {
        int redoSteps = paths.size() - currentIndex - 1;
        // The undo count is currentIndex + 1; with three steps and index 1 the buttons get 2 undo
        // and 1 redo.
        historyListener.onUndoStateChanged(currentIndex + 1 > 0, currentIndex + 1);
        historyListener.onRedoStateChanged(redoSteps > 0, redoSteps);
    }
}
