// Stand-in for GPUImage's sharpen filter (jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter): a 3x3 kernel
// (centre 1 + 4s, the four neighbours -s) on the CPU; sharpness -4..4, 0 = unchanged, below 0 blurs.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    /**
     * Unlike GPUImage, which samples the four neighbours in a GL shader, this stub runs the kernel
     * per pixel on the CPU and skips colorMatrix.
     */
    @Override
    Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        int[] rgb = new int[3];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                // neighbours at the border repeat the edge pixel
                int l = in[y * w + Math.max(x - 1, 0)], r = in[y * w + Math.min(x + 1, w - 1)];
                int u = in[Math.max(y - 1, 0) * w + x], d = in[Math.min(y + 1, h - 1) * w + x];
                for (int shift = 16, k = 0; k < 3; shift -= 8, k++) {
                    float sum = (c >> shift & 255) * (1 + 4 * sharpness)
                            - sharpness * ((l >> shift & 255) + (r >> shift & 255) + (u >> shift & 255) + (d >> shift & 255));
                    rgb[k] = Math.max(0, Math.min(255, Math.round(sum)));
                }
                out[y * w + x] = Color.argb(Color.alpha(c), rgb[0], rgb[1], rgb[2]);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
