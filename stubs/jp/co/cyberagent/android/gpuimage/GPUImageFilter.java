// Stand-in for GPUImage's base filter (jp.co.cyberagent.android.gpuimage.GPUImageFilter): instead of a GL shader it
// filters a Bitmap on the CPU through a ColorMatrix; the base filter's matrix is the identity (a plain copy).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GPUImageFilter {
    Bitmap apply(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    ColorMatrix colorMatrix() {
        return new ColorMatrix();
    }
}
