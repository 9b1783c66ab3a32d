/*
 * Moves, scales and rotates a view by touch. Every event feeds a MultiTouchDetector whose
 * TransformGestureListener builds a TransformInfo for applyTransform, while onTouch itself drags
 * with one finger through translateView. When translation is enabled, each touch also marks the
 * view as the selected item in Blenderactivity8's static fields.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TransformTouchListener implements View.OnTouchListener {
    /**
     * Read live by TransformGestureListener; translateEnabled also gates all drag and selection
     * logic in onTouch.
     */
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10.0f;
    /**
     * The finger that drives one-finger drags; INVALID_POINTER_ID between gestures.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private MultiTouchDetector detector = new MultiTouchDetector(new TransformGestureListener(this));
    private float startX;
    private float startY;

    /**
     * Folds one turn back: 200 becomes -160 and -190 becomes 170.
     */
    private static float normalizeAngle(float degree) {
        if (degree > 180.0f) {
            return degree - 360.0f;
        }
        if (degree < -180.0f) {
            return degree + 360.0f;
        }
        return degree;
    }

    @SuppressLint({"NewApi"})
    static void applyTransform(View view, TransformInfo t) {
        // The pivot moves first, so scale and rotation turn around the gesture's start focus
        // without a jump.
        setPivot(view, t.pivotX, t.pivotY);
        translateView(view, t.deltaX, t.deltaY);
        float newScale = view.getScaleX() * t.scale;
        // Clamps the absolute scale: at scaleX 8, a factor of 1.5 gives 12, which is held to 10.
        float scale = Math.max(t.minScale, Math.min(t.maxScale, newScale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setRotation(normalizeAngle(view.getRotation() + t.rotation));
    }

    @SuppressLint({"NewApi"})
    private static void translateView(View view, float dx, float dy) {
        float[] point = new float[]{dx, dy};
        // mapVectors applies the view's scale and rotation but not its translation, turning a
        // local-coordinate delta into a parent one: at scale 2, 10 pixels becomes 20.
        view.getMatrix().mapVectors(point);
        view.setTranslationX(view.getTranslationX() + point[0]);
        view.setTranslationY(view.getTranslationY() + point[1]);
    }

    // Moves the pivot and compensates the translation so the view stays where it is on screen.
    @SuppressLint({"NewApi"})
    private static void setPivot(View view, float pivotX, float pivotY) {
        // Maps the local origin before and after moving the pivot and takes the difference off the
        // translation.
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] prevPoint = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(prevPoint);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] currPoint = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(currPoint);
            float dy = currPoint[1] - prevPoint[1];
            view.setTranslationX(view.getTranslationX() - (currPoint[0] - prevPoint[0]));
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // Runs first on every event, so pinch and twist work even with translation off.
        this.detector.onTouchEvent(view, event);
        if (this.translateEnabled) {
            view.bringToFront();
            // Requires a RelativeLayout with ImageViews at children 0 and 1, child 0 showing a
            // BitmapDrawable and child 1 holding a numeric string content description; otherwise a
            // cast or parseInt throws.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            Blenderactivity8.tempImageView = (ImageView) relativeLayout.getChildAt(1);
            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Blenderactivity8.cachedBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            } else {
                Blenderactivity8.cachedBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            }
            Blenderactivity8.borderSeekBar.setProgress(Integer.parseInt((String) Blenderactivity8.tempImageView.getContentDescription()));
            Blenderactivity8.deleteButton.setVisibility(View.VISIBLE);
            Blenderactivity8.showSeekBarLayout.setVisibility(View.VISIBLE);
            Blenderactivity8.opacitySeekBar.setVisibility(View.VISIBLE);
            Blenderactivity8.borderSeekBar.setVisibility(View.VISIBLE);
            Blenderactivity8.overlayVisible = false;
            Blenderactivity8.buttonLayout.setVisibility(View.GONE);
            Blenderactivity8.backgroundPanelHidden = true;
            // One-time tutorial step: a stored tut value of 2 swaps the hint views and is replaced
            // by 3.
            if (2 == Blenderactivity8.preferences.getInt("tut", 0)) {
                Blenderactivity8.seekBarTextView.setVisibility(View.VISIBLE);
                Blenderactivity8.adjustTextView.setVisibility(View.GONE);
                Blenderactivity8.fontClickTextView.setVisibility(View.GONE);
                SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
                editor.putInt("tut", 3);
                editor.commit();
            }
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.startX = event.getX();
                    this.startY = event.getY();
                    this.activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // -1 means the tracked finger is gone; dragging also pauses while the detector
                    // runs a multi-touch gesture.
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        if (!this.detector.isInProgress()) {
                            // The start point is not reset, because the moved view brings the
                            // finger back to the same local point.
                            translateView(view, x - this.startX, y - this.startY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Index of the lifted pointer: action 0x0106 gives 1.
                    int pointerIndex2 = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndex2) == this.activePointerId) {
                        int i;
                        // If the tracking finger lifted, switch to the other of the first two
                        // pointers and re-anchor there to avoid a jump.
                        if (pointerIndex2 == 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        this.startX = event.getX(i);
                        this.startY = event.getY(i);
                        this.activePointerId = event.getPointerId(i);
                        break;
                    }
                    break;
            }
        }
        return true;
    }
}
