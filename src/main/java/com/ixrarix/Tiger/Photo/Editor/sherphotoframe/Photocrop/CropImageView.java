/*
 * Holds one bitmap and a crop rectangle in that bitmap's pixel coordinates. Drawing and touch
 * handling both use the same fit scale and centring offset, so the drawn box and the touch tests
 * stay aligned. The setters reset or refit the rectangle, touch events move or resize it, and
 * getCroppedImage cuts the bitmap along its rounded edges. setImageBitmap has to be called before
 * getCroppedImage; onDraw and onTouchEvent return early until a bitmap is set.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop box over a bitmap. The bitmap is drawn fitted and centred in the view; the box is kept in
 * bitmap pixels. Dragging inside the box moves it and dragging near a corner resizes it, always
 * inside the image. With a fixed ratio the box keeps aspectX:aspectY.
 */
public class CropImageView extends View {
    /**
     * Both sizes are screen pixels and are divided by the scale where they are used; at scale 0.5
     * a corner catches touches within 96 bitmap pixels and the box can shrink to 80.
     */
    private static final float MIN_SIZE = 40f, CORNER_TOUCH = 48f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private boolean fixed;
    /**
     * The ratio is read only while fixed is true; 1:1 is the default.
     */
    private int aspectX = 1, aspectY = 1;
    // -1 none, 0..3 the corners left-top, right-top, right-bottom, left-bottom, 4 the whole box.
    private int grab = -1;
    /**
     * The previous touch position, in bitmap pixels; the difference from the current one gives the
     * move delta.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap b) {
        bitmap = b;
        // Each new bitmap resets the box to the whole image and narrows it to the ratio only when
        // one is fixed.
        crop.set(0, 0, b.getWidth(), b.getHeight());
        if (fixed) fitRatio();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        if (fixed && bitmap != null) fitRatio();
        invalidate();
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        if (fixed && bitmap != null) fitRatio();
        invalidate();
    }

    public Bitmap getCroppedImage() {
        // Each edge is rounded on its own and the size is taken between the rounded edges, so the
        // cut matches the drawn box; left 10.4 and right 110.6 give x 10 and width 111 - 10 = 101.
        int l = Math.round(crop.left), t = Math.round(crop.top);
        return Bitmap.createBitmap(bitmap, l, t, Math.round(crop.right) - l, Math.round(crop.bottom) - t);
    }

    // The largest centred box of the ratio inside the image.
    private void fitRatio() {
        // The width is tried first and the height second; for a 400x300 bitmap at 1:1, h = 400
        // exceeds 300, so h = 300, w = 300 and the box spans 50..350 by 0..300.
        float w = bitmap.getWidth(), h = w * aspectY / aspectX;
        if (h > bitmap.getHeight()) {
            h = bitmap.getHeight();
            w = h * aspectX / aspectY;
        }
        crop.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
    }

    private float scale() {
        // The smaller ratio makes the whole bitmap fit; a 1080x1200 view with a 2160x1440 bitmap
        // gives min(0.5, 0.83) = 0.5.
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // The offsets centre the scaled bitmap; in that example the 720-pixel-high image leaves
        // (1200 - 720) / 2 = 240 pixels above it.
        float s = scale(), ox = (getWidth() - bitmap.getWidth() * s) / 2, oy = (getHeight() - bitmap.getHeight() * s) / 2;
        RectF image = new RectF(ox, oy, ox + bitmap.getWidth() * s, oy + bitmap.getHeight() * s);
        RectF box = new RectF(ox + crop.left * s, oy + crop.top * s, ox + crop.right * s, oy + crop.bottom * s);
        canvas.drawBitmap(bitmap, null, image, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // Four bands above, below, left and right of the box dim the rest of the image without
        // overlapping, so the box area stays undimmed.
        canvas.drawRect(image.left, image.top, image.right, box.top, paint);
        canvas.drawRect(image.left, box.bottom, image.right, image.bottom, paint);
        canvas.drawRect(image.left, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, image.right, box.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawRect(box, paint);
        paint.setStrokeWidth(12);
        // The thick stroke turns the four points into corner handles.
        canvas.drawPoints(new float[]{box.left, box.top, box.right, box.top, box.right, box.bottom, box.left, box.bottom}, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float s = scale();
        // Inverts the drawing transform by removing the centring offset and dividing by the scale,
        // so touches are compared with the box in bitmap pixels.
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] cx = {crop.left, crop.right, crop.right, crop.left}, cy = {crop.top, crop.top, crop.bottom, crop.bottom};
                // A touch inside the box starts a move, but a corner hit overrides it; when
                // corners lie close together the last matching index wins.
                grab = crop.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cx[i]) < CORNER_TOUCH / s && Math.abs(y - cy[i]) < CORNER_TOUCH / s) grab = i;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (grab == 4) {
                    // The delta is clamped so the box never leaves the image; with left at 5 and a
                    // drag of -20 the box moves only -5.
                    crop.offset(Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, x - lastX)),
                            Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, y - lastY)));
                } else if (grab >= 0) {
                    resize(x, y, MIN_SIZE / s);
                }
                invalidate();
                break;
            default:
                // Any other action, such as up or cancel, ends the drag.
                grab = -1;
        }
        // Stored on every event, down included, so the first move's delta is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        // Returning false on a down outside the box and its corners leaves the rest of that
        // gesture to other views.
        return grab >= 0;
    }

    // The corner opposite the grabbed one stays where it is.
    private void resize(float x, float y, float min) {
        // Corners 0 and 3 are on the left and corners 0 and 1 are on top.
        boolean left = grab == 0 || grab == 3, top = grab < 2;
        float ax = left ? crop.right : crop.left, ay = top ? crop.bottom : crop.top;
        float maxW = left ? ax : bitmap.getWidth() - ax, maxH = top ? ay : bitmap.getHeight() - ay;
        // The size is clamped between the minimum and the distance from the anchor to the image
        // edge; with the anchor at 300, a finger at 280 and a minimum of 40, a right-side corner
        // gives width 40.
        float w = Math.min(maxW, Math.max(min, left ? ax - x : x - ax));
        float h = Math.min(maxH, Math.max(min, top ? ay - y : y - ay));
        if (fixed) {
            // With a fixed ratio the height follows the width, and if it would pass the image edge
            // the height is capped and the width recomputed from it.
            h = w * aspectY / aspectX;
            if (h > maxH) {
                h = maxH;
                w = h * aspectX / aspectY;
            }
        }
        crop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
