// Stand-in for GPUImage's view (jp.co.cyberagent.android.gpuimage.GPUImageView): no GL; it filters the image on the
// CPU with the current filter, draws the result fitted and centred, and sizes itself to the given width/height ratio.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GPUImageView extends View {
    private float ratio;
    private Bitmap image, rendered;
    private GPUImageFilter filter = new GPUImageFilter();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public void requestRender() {
        if (image != null) {
            rendered = filter.apply(image);
        }
        invalidate();
    }

    /**
     * Returns the filtered bitmap at the image's own size, or null before any image is set,
     * whereas GPUImage's capture() reads back the GL output at the view's size.
     */
    public Bitmap capture() throws InterruptedException {
        return rendered;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        if (width / ratio < height) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rendered == null) {
            return;
        }
        float scale = Math.min((float) getWidth() / rendered.getWidth(), (float) getHeight() / rendered.getHeight());
        float w = rendered.getWidth() * scale, h = rendered.getHeight() * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(rendered, null, new RectF(left, top, left + w, top + h), paint);
    }
}
