// Stand-in for GPUImage's saturation filter (jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter):
// saturation 0 = grey, 1 = unchanged, 2 = double.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    ColorMatrix colorMatrix() {
        // Saturation is set with a ColorMatrix on the CPU, where GPUImage mixes toward luminance
        // in a shader.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }
}
