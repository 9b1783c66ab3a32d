/*
 * The touch mode is chosen on the down event and decides what later moves do. The mode, the matrix
 * snapshot in downMatrix, the pivot and the starting distance and angle form the gesture state
 * shared by onTouchEvent and scaleAndRotate. Every move restores the snapshot and then applies the
 * whole change since the gesture began, so small steps do not build up error.
 * setOnStickerOperationListener must be called before addSticker or any touch, because every
 * listener callback is made without a null check. The drawing order of the stickers list is also
 * their stacking order.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws its stickers over its children, so drawing it into a bitmap includes them.
 * Unlocked, the current sticker gets a frame and three handles: delete (top left), flip (top
 * right) and scale/rotate (bottom right). One finger on a sticker drags it, two fingers scale and
 * rotate it about their midpoint. Locked, no handles are drawn and touches go to the children.
 * Constrained, a dragged sticker's centre stays inside the view.
 */
public class StickerView extends RelativeLayout {

    /**
     * Stickers are kept bottom to top: they are drawn in list order and hit-tested from the end.
     */
    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current sticker's matrix as it was at the start of the gesture.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Equal to 12 dp in pixels. Touches count as hitting a handle within twice this distance.
     */
    private final float handleRadius;
    private Sticker currentSticker;
    private StickerActionListener listener;
    private boolean locked, constrained;
    private TouchMode mode = TouchMode.NONE;
    /**
     * For an icon zoom the pivot is the sticker's mapped centre; for a two-finger zoom it is the
     * midpoint between the fingers.
     */
    private PointF pivot;
    /**
     * The position of the down event, plus the distance and angle measured at the start of the
     * gesture, which moves are compared against.
     */
    private float downX, downY, downDistance, downAngle;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a density of 2 gives a 24 px radius, a 4 px stroke and 24 px handle
        // letters.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(handleRadius / 6);
        paint.setTextSize(handleRadius);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerActionListener listener) {
        this.listener = listener;
    }

    public void setCurrentSticker(Sticker sticker) {
        this.currentSticker = sticker;
    }

    /**
     * Scales the sticker to fit half the view, centres it and makes it the current one.
     */
    public void addSticker(Sticker sticker) {
        // For example, a 1000x800 view and a 200x100 sticker give min(2.5, 4) = 2.5, so the
        // sticker is drawn at 500x250.
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.getMatrix().postScale(scale, scale);
        // Applied after the scale, so the offset is in view pixels. In the example above it is
        // (250, 275), which centres the sticker.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        // Added last, so the new sticker is drawn on top and is found first by stickerAt.
        stickers.add(sticker);
        currentSticker = sticker;
        listener.onStickerAdded(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the stickers cover them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        // Mapped corners in the order top left, top right, bottom left, bottom right.
        float[] p = currentSticker.getMappedBoundPoints();
        paint.setColor(Color.WHITE);
        // The frame edges run top left, top right, bottom right, bottom left and back to the
        // start.
        canvas.drawLine(p[0], p[1], p[2], p[3], paint);
        canvas.drawLine(p[2], p[3], p[6], p[7], paint);
        canvas.drawLine(p[6], p[7], p[4], p[5], paint);
        canvas.drawLine(p[4], p[5], p[0], p[1], paint);
        drawHandle(canvas, p[0], p[1], 0xFFD32F2F, "X");
        drawHandle(canvas, p[2], p[3], 0xFF1565C0, "F");
        drawHandle(canvas, p[6], p[7], 0xFF2E7D32, "S");
    }

    private void drawHandle(Canvas canvas, float x, float y, int color, String word) {
        paint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, paint);
        paint.setColor(Color.WHITE);
        // Text is drawn from its baseline, so shifting down by a third of the radius roughly
        // centres the letter in the circle.
        canvas.drawText(word, x, y + handleRadius / 3, paint);
    }

    private TouchMode handleAt(float x, float y) {
        if (currentSticker == null) {
            return TouchMode.NONE;
        }
        float[] p = currentSticker.getMappedBoundPoints();
        // The handles are tested in the order delete, flip, scale. When they overlap on a very
        // small sticker, delete wins.
        if (Math.hypot(p[0] - x, p[1] - y) <= handleRadius * 2) {
            return TouchMode.DELETE;
        } else if (Math.hypot(p[2] - x, p[3] - y) <= handleRadius * 2) {
            return TouchMode.FLIP_HORIZONTAL;
        } else if (Math.hypot(p[6] - x, p[7] - y) <= handleRadius * 2) {
            return TouchMode.ZOOM_WITH_ICON;
        }
        return TouchMode.NONE;
    }

    /**
     * The topmost sticker under the point, or null.
     */
    private Sticker stickerAt(float x, float y) {
        // Searching from the end returns the topmost sticker when stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).isPointInside(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * A press on a sticker or a handle is taken from the children (the photo layers below).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down event is intercepted. Once it is taken, the rest of that gesture comes to
        // onTouchEvent instead of to the children.
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (handleAt(ev.getX(), ev.getY()) != TouchMode.NONE || stickerAt(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles belong to the current sticker and are tested before any sticker, so a
                // handle wins over a sticker lying under it.
                mode = handleAt(x, y);
                if (mode == TouchMode.NONE) {
                    currentSticker = stickerAt(x, y);
                    invalidate();
                    // Returning false on the down event means no further events of this gesture
                    // arrive. The current sticker is now null, so its frame disappears.
                    if (currentSticker == null) {
                        return false;
                    }
                    mode = TouchMode.DRAG;
                    listener.onStickerTouched(currentSticker);
                }
                if (mode == TouchMode.DELETE) {
                    // Deletion happens on the down event itself, and later moves find mode DELETE
                    // and do nothing.
                    stickers.remove(currentSticker);
                    listener.onStickerDeleted(currentSticker);
                    currentSticker.release();
                    currentSticker = null;
                } else if (mode == TouchMode.FLIP_HORIZONTAL) {
                    // Mirrors about the sticker's own centre in unmapped coordinates, so the
                    // sticker flips in place.
                    currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
                    currentSticker.setFlipped(!currentSticker.isFlipped());
                    listener.onStickerFlipped(currentSticker);
                } else {
                    // DRAG and ZOOM_WITH_ICON both reach this branch. The pivot is the sticker's
                    // centre, and the down point doubles as the handle position for the icon zoom.
                    downMatrix.set(currentSticker.getMatrix());
                    pivot = currentSticker.getMappedCenter();
                    downX = x;
                    downY = y;
                    downDistance = distance(pivot.x, pivot.y, x, y);
                    downAngle = angle(pivot.x, pivot.y, x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger only switches a drag into a zoom. During an icon zoom, or for a
                // third finger, it is ignored.
                if (mode == TouchMode.DRAG) {
                    mode = TouchMode.ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(currentSticker.getMatrix());
                    // The midpoint is fixed when the second finger lands and does not follow the
                    // fingers afterwards.
                    pivot = new PointF((ev.getX(0) + ev.getX(1)) / 2, (ev.getY(0) + ev.getY(1)) / 2);
                    downDistance = distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    downAngle = angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // getX and getY give the first pointer, so a drag follows that finger.
                if (mode == TouchMode.DRAG) {
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                    if (constrained) {
                        PointF c = currentSticker.getMappedCenter();
                        // Moves the centre back onto the nearest point inside the view. For
                        // example, a centre at x = -30 is shifted right by 30.
                        currentSticker.getMatrix().postTranslate(Math.max(0, Math.min(getWidth(), c.x)) - c.x,
                                Math.max(0, Math.min(getHeight(), c.y)) - c.y);
                    }
                    listener.onStickerDragged(currentSticker);
                } else if (mode == TouchMode.ZOOM_WITH_ICON) {
                    scaleAndRotate(distance(pivot.x, pivot.y, x, y), angle(pivot.x, pivot.y, x, y));
                } else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER) {
                    scaleAndRotate(distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)),
                            angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)));
                }
                break;
            // ACTION_POINTER_UP also lands here, so lifting one of two fingers ends the gesture
            // rather than going back to a drag.
            default:
                // Up, cancel, or a finger lifted: the gesture ends.
                mode = TouchMode.NONE;
        }
        invalidate();
        return true;
    }

    private void scaleAndRotate(float distance, float angle) {
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        // For example, a starting distance of 100 that is now 150 scales by 1.5, and an angle
        // going from 30 to 75 degrees rotates by 45, both about the pivot.
        matrix.postScale(distance / downDistance, distance / downDistance, pivot.x, pivot.y);
        matrix.postRotate(angle - downAngle, pivot.x, pivot.y);
        listener.onStickerZoomed(currentSticker);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // Screen y grows downward, so a positive angle turns clockwise, which matches postRotate.
        // A jump across ±180 differs by 360, which gives the same rotation.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
