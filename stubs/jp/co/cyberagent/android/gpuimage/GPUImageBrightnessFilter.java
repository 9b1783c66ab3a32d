// Stand-in for GPUImage's brightness filter (jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter):
// adds brightness (-1..1, 0 = unchanged) to red, green and blue.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    ColorMatrix colorMatrix() {
        // Times 255: ColorMatrix works on 0..255 values, where GPUImage's shader adds brightness
        // to 0..1 values.
        float offset = brightness * 255f;
        return new ColorMatrix(new float[] {
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }
}
