/*
 * Base for items placed on a canvas. Subclasses supply the size, drawable and drawing code, while
 * the shared matrix maps the sticker's local box to screen space. Corner points, center and
 * rotation all come from that matrix, and hit tests undo the rotation before checking containment.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    protected Matrix matrix;
    private float[] matrixValues = new float[9];
    protected boolean flipped;

    public boolean isFlipped() {
        return this.flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    public Matrix getMatrix() {
        return this.matrix;
    }

    /**
     * Corners run top-left, top-right, bottom-left, bottom-right. When flipped, the x values of
     * each pair are swapped so the mapped corners mirror horizontally.
     */
    public float[] getBoundPoints() {
        float[] points;
        if (!this.flipped) {
            points = new float[]{0.0f, 0.0f, getWidth(), 0.0f, 0.0f, getHeight(), getWidth(), getHeight()};
        } else {
            points = new float[]{getWidth(), 0.0f, 0.0f, 0.0f, getWidth(), getHeight(), 0.0f, getHeight()};
        }
        return points;
    }

    public float[] getMappedBoundPoints() {
        float[] dst = new float[8];
        this.matrix.mapPoints(dst, getBoundPoints());
        return dst;
    }

    public float[] mapPoints(float[] points) {
        float[] mapped = new float[points.length];
        this.matrix.mapPoints(mapped, points);
        return mapped;
    }

    public PointF getCenter() {
        // Uses integer division, so a width of 101 gives a center x of 50.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();
        float[] mapped = mapPoints(new float[]{center.x, center.y});
        return new PointF(mapped[0], mapped[1]);
    }

    public float getRotationAngle() {
        return computeRotation(this.matrix);
    }

    private float computeRotation(Matrix matrix) {
        // For a 30 degree rotation the matrix holds cos 30 in MSCALE_X and -sin 30 in MSKEW_X.
        // atan2 then gives -30 degrees after the radian-to-degree conversion, and the negation
        // returns 30.
        return (float) (-(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * 57.29577951308232d));
    }

    private float getMatrixValue(Matrix matrix, int valueIndex) {
        // Values are read into the shared matrixValues buffer, which every call overwrites.
        matrix.getValues(this.matrixValues);
        return this.matrixValues[valueIndex];
    }

    public boolean isPointInside(float x, float y) {
        // Undo the sticker's rotation so the hit test runs against an axis-aligned box
        Matrix matrix = new Matrix();
        matrix.setRotate(-getRotationAngle());
        float[] toPoly = new float[8];
        float[] toSingle = new float[2];
        matrix.mapPoints(toPoly, getMappedBoundPoints());
        matrix.mapPoints(toSingle, new float[]{x, y});
        // Once the rotation is undone the corners form an axis-aligned box, so their bounding
        // rectangle matches the sticker exactly.
        return StickerUtils.getBoundingRect(toPoly).contains(toSingle[0], toSingle[1]);
    }

    public void release() {
    }
}
