/*
 * Maps a 0 to 100 slider onto one GPUImage filter so that 50 gives the same neutral values
 * FilterFactory creates.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * Sets the value of one filter from a slider percentage, 0 to 100, where 50 is neutral.
 */
class FilterWrapper {
    private final GPUImageFilter filter;

    FilterWrapper(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Brightness (p-50)/50 gives -1 at 0, 0 at 50 and 1 at 100. Contrast and saturation p/50 give
     * 0, 1 and 2. Sharpness (p-50)/12.5 gives -4, 0 and 4.
     */
    void adjust(int percent) {
        // A filter of any other type is left unchanged.
        if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness((percent - 50) / 50f);
        } else if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(percent / 50f);
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(percent / 50f);
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness((percent - 50) / 12.5f);
        }
    }
}
