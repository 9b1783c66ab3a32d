/*
 * Maps an image file's EXIF orientation tag to 0, 90, 180 or 270 degrees, and gives 0 when the tag
 * is absent or the file can't be read.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the EXIF orientation of an image file as degrees of clockwise rotation.
 */
class ImageOrientation {
    static int getRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                // Normal, flipped and transposed orientations all fall here, so mirroring is
                // reported as no rotation.
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
