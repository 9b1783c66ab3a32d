/*
 * Renders a sticker that draws a drawable with a text layout on top, both passed through the
 * inherited matrix. The drawable's intrinsic size serves as the sticker's width and height.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class DrawableTextSticker extends Sticker {

    private Drawable drawable;
    private Rect realBounds;
    private Rect textBounds;
    private StaticLayout textLayout;

    public void draw(Canvas canvas) {
        // Each layer gets its own save and restore, so the matrix is applied once per layer and
        // the canvas is returned unchanged.
        canvas.save();
        canvas.concat(this.matrix);
        if (this.drawable != null) {
            this.drawable.setBounds(this.realBounds);
            this.drawable.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(this.matrix);
        // Full-width text is centered vertically in the whole sticker, using integer division: a
        // height of 200 and a layout height of 50 give a 75 pixel offset.
        if (this.textBounds.width() == getWidth()) {
            canvas.translate(0.0f, (getHeight() / 2) - (this.textLayout.getHeight() / 2));
        } else {
            canvas.translate(this.textBounds.left, this.textBounds.top + (this.textBounds.height() / 2) - (this.textLayout.getHeight() / 2));
        }
        this.textLayout.draw(canvas);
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
        if (this.drawable != null) {
            this.drawable = null;
        }
    }

    public Drawable getDrawable() {
        return this.drawable;
    }
}
