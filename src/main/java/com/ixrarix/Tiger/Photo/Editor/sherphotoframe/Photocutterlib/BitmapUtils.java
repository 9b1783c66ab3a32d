package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Size and bitmap helpers for the cutter screens.
 */
public class BitmapUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales src up or down to fit inside maxWidth x maxHeight, keeping its ratio.
     */
    public static Bitmap resizeBitmap(Bitmap src, int maxWidth, int maxHeight) {
        float scale = Math.min(maxWidth / (float) src.getWidth(), maxHeight / (float) src.getHeight());
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale),
                Math.round(src.getHeight() * scale), true);
    }

    /**
     * Draws the drawable stretched over a new width x height bitmap.
     */
    public static Bitmap loadScaledBitmap(Context context, int drawableRes, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
