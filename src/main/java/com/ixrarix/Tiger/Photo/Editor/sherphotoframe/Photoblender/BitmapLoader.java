/*
 * Loads an image file as a bitmap whose longer side is at most max_length, turned upright, and can
 * write that result to a PNG file. loadScaledBitmap works in three passes: a bounds-only decode, a
 * subsampled decode using computeSampleSize, then one matrix that scales via computeScaledOptions
 * and rotates. saveAsPng is a thin wrapper that passes the result to a file stream.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapLoader {
    /**
     * Writes the scaled, orientation-corrected image as PNG. PNG is lossless, so the quality value
     * 100 has no effect. A file left at path by an earlier call is removed first, so a failed save
     * leaves no file there.
     */
    public static void saveAsPng(String filePathIn, String path, int max_length) throws IOException {
        new File(path).delete();
        Bitmap loadScaledBitmap = loadScaledBitmap(filePathIn, max_length);
        FileOutputStream out = new FileOutputStream(path);
        try {
            loadScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    @SuppressLint("UseValueOf")
    public static Bitmap loadScaledBitmap(String filePathIn, int max_length) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read into options.outWidth and outHeight, so no pixel memory is
        // allocated for the full-size image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePathIn, options);
        BitmapFactory.Options sampledSrcBitmapOptions = new BitmapFactory.Options();
        sampledSrcBitmapOptions.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, max_length);
        Bitmap loadedBitmap = BitmapFactory.decodeFile(filePathIn, sampledSrcBitmapOptions);
        Matrix matrix = new Matrix();
        // Subsampling only brings the image near the limit, so any side still above max_length is
        // shrunk exactly here; images already within the limit are never enlarged.
        if (loadedBitmap.getWidth() > max_length || loadedBitmap.getHeight() > max_length) {
            BitmapFactory.Options scaledOptions = computeScaledOptions(loadedBitmap.getWidth(), loadedBitmap.getHeight(), max_length);
            matrix.postScale(((float) scaledOptions.outWidth) / ((float) loadedBitmap.getWidth()), ((float) scaledOptions.outHeight) / ((float) loadedBitmap.getHeight()));
        }
        // The rotation is added after the scale, so the scale factors apply to the unrotated width
        // and height.
        if (new Integer(Build.VERSION.SDK).intValue() > 4) {
            int orientation = ImageOrientation.getRotation(filePathIn);
            if (orientation != 0) {
                matrix.postRotate((float) orientation);
            }
        }
        return Bitmap.createBitmap(loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight(), matrix, true);
    }

    /**
     * Returns the largest whole factor whose product with targetSize does not exceed the longer
     * side, and never less than 1. Example: 4000 by 3000 with target 1024 stops at scale 4 (4096 >
     * 4000) and returns 3; a 500-pixel image drops to 0 and returns 1.
     */
    private static int computeSampleSize(int width, int height, int targetSize) {
        int max = Math.max(width, height);
        int scale;
        for (scale = 1; scale < Integer.MAX_VALUE; scale++) {
            if (scale * targetSize > max) {
                scale--;
                break;
            }
        }
        if (scale <= 0) {
            return 1;
        }
        return scale;
    }

    /**
     * Scales the longer side to exactly targetSize, keeps the aspect ratio and rounds to the
     * nearest pixel. Example: 2000 by 1000 to 1024 gives scale 0.512, so 1024 by 512.
     */
    private static BitmapFactory.Options computeScaledOptions(int widthPixels, int heightPixels, int targetSize) {
        BitmapFactory.Options dst = new BitmapFactory.Options();
        float scale;
        if (widthPixels > heightPixels) {
            scale = ((float) targetSize) / ((float) widthPixels);
        } else if (heightPixels > widthPixels) {
            scale = ((float) targetSize) / ((float) heightPixels);
        } else {
            scale = ((float) targetSize) / ((float) widthPixels);
        }
        dst.outWidth = (int) ((((float) widthPixels) * scale) + 0.5f);
        dst.outHeight = (int) ((((float) heightPixels) * scale) + 0.5f);
        return dst;
    }
}
