/*
 * A Sticker whose content is a single drawable; all placement, scale, rotation and flipping come
 * from the inherited matrix.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws one drawable at its intrinsic size through the sticker's matrix.
 */
public class BitmapSticker extends Sticker {

    private Drawable drawable;

    public BitmapSticker(Drawable drawable) {
        this.drawable = drawable;
        this.matrix = new Matrix();
    }

    public void draw(Canvas canvas) {
        // Saving the canvas and restoring it afterwards keeps this sticker's matrix from affecting
        // anything drawn later.
        canvas.save();
        canvas.concat(this.matrix);
        // The bounds are the intrinsic size in sticker space, so the matrix alone sets the size on
        // screen.
        this.drawable.setBounds(0, 0, getWidth(), getHeight());
        this.drawable.draw(canvas);
        canvas.restore();
    }

    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public void release() {
        super.release();
        // After release, draw, getWidth and getHeight must not be called, because the drawable is
        // gone.
        this.drawable = null;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }
}
