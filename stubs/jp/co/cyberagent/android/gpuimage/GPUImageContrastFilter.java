// Stand-in for GPUImage's contrast filter (jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter):
// scales red, green and blue around mid-grey by contrast (0..4, 1 = unchanged).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    ColorMatrix colorMatrix() {
        float offset = (1f - contrast) * 127.5f;
        return new ColorMatrix(new float[] {
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
    }
}
