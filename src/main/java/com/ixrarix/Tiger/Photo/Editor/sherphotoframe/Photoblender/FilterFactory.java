package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * Makes the filter of a type at its neutral value, because it is applied on touch-down before
 * the slider moves.
 */
class FilterFactory {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0f);
            case CONTRAST:
                return new GPUImageContrastFilter(1f);
            case SATURATION:
                return new GPUImageSaturationFilter(1f);
            default:
                return new GPUImageSharpenFilter(0f);
        }
    }
}
